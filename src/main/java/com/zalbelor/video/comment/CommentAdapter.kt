/*
 * Shows a paged list of top-level comments, and each row can expand into a nested list of its
 * replies. Expansion is remembered per parent comment id in expandState, so toggling a row flips
 * that entry and rebinds the row. On expand, a fresh CommentChildAdapter gets the reply list and
 * the three click callbacks held here, which makes those callbacks reach the nested rows.
 */
package com.zalbelor.video.comment

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.video.R
import com.zalbelor.video.bean.CommentBean
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class CommentAdapter: BasePagingDataAdapter<CommentBean, BaseViewHolder>(
    object : DiffUtil.ItemCallback<CommentBean>() {
        override fun areContentsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
            // Contents count as unchanged only when both beans print the same string, so any
            // difference in the printed form rebinds that row.
            return oldItem.toString() == newItem.toString()
        }

        override fun areItemsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
            // Identity is the comment id, so paging keeps a row in place while its contents
            // change.
            return oldItem.id == newItem.id
        }
    },
    R.layout.video_item_comment
) {

    // Keyed by parent comment id, not adapter position; a missing entry means collapsed, and this
    // class only ever sets entries.
    val expandState = HashMap<Int, Boolean>()

    fun notifyChild(position: Int, child: Int){
    }

    // Forces the replies of parentId open without toggling, then rebinds the given position; the
    // caller must pass the position whose item has that id.
    fun openPosition(position: Int, parentId: Int){
        expandState[parentId] = true
        notifyItemChanged(position)
    }

    // Handed to each reply adapter, where its Boolean becomes the long-click listener's result and
    // true marks the press consumed.
    var longClick:(CommentBean) ->Boolean = {
        true
    }
    // Read only when an expanded row is bound, so assign these before rows expand; a null one
    // makes that reply action do nothing.
    var childLoveClick:((Int,Int)->Unit)? = null
    var childCommentClick:((Int,String)->Unit)? = null
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Paging can hold a null placeholder at a position, and such a row is left as it was last
        // bound.
        val item = getItem(position) ?: return
        // Deleted comments stay in the list but shrink to zero size, so positions still match the
        // paged data.
        if(item.is_delete ==1){
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        }else{
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        ImageLoader.loadImage(holder.getView(R.id.iv_avatar),item.user.avatar)
        holder.setText(R.id.tv_userName,item.user.nickname)
            .setText(R.id.tv_time,item.create_time)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_number, item.like_num)
            .setGone(R.id.tvAuthor, !item.is_author)
        val isLove = item.is_like
        holder.getView<ImageView>(R.id.iv_love)
            .setImageResource(if (isLove) R.mipmap.video_comment_loved else R.mipmap.video_comment_un_loved)
        val list = item.comment
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        if (!list.isNullOrEmpty()) {
            holder.setGone(R.id.viewMore, false)
            holder.getView<View>(R.id.viewMore).setOnClickListener {
                // Flips the stored state, with a missing entry treated as false, then rebinds only
                // this row to show or hide its replies.
                expandState[item.id] = !(expandState[item.id] == true)
                notifyItemChanged(position)
            }
            val isShowChild = expandState[item.id] == true
            if (isShowChild) {
                //展开
                val adapter = CommentChildAdapter()
                adapter.longClick = longClick
                adapter.childLoveClick = childLoveClick
                adapter.childCommentClick = childCommentClick
                holder.setGone(R.id.recyclerView, false)
                holder.setText(R.id.tv_back_hint, "收起回复")
                // Turning off change animations lets reply updates redraw in place without a
                // crossfade.
                val itemAnimator = recyclerView.itemAnimator
                if (itemAnimator is SimpleItemAnimator) {
                    itemAnimator.supportsChangeAnimations = false
                }
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                adapter.setNewInstance(list)
                recyclerView.adapter = adapter


                holder.setImageResource(R.id.iv_more, R.mipmap.video_icon_arrow_up)
            } else {
                holder.setGone(R.id.recyclerView, true)
                // The collapsed hint carries the reply count, so 3 replies puts 3 into the text.
                holder.setText(R.id.tv_back_hint, "展开${list.size}条回复")
                holder.setImageResource(R.id.iv_more, R.mipmap.video_icon_arrow_down)
            }
        } else {
            // With no replies, the toggle and the nested list are both hidden, so a recycled row
            // shows none of a previous item's replies.
            holder.setGone(R.id.viewMore, true)
            holder.setGone(R.id.recyclerView, true)
        }

    }
}
