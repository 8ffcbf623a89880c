/*
 * Binds top-level comments into rows showing avatar, name, time, text, like count and an author
 * tag, with an optional inline list of replies. Whether a row's replies are shown is kept in
 * expandState by comment id. Tapping the "more" bar flips that flag and rebinds the row, and
 * openPosition sets it from outside. Each expanded bind builds a new CommentChildAdapter and
 * copies the reply, like and long-press callbacks into it, so later changes to those fields reach
 * reply rows on the next bind.
 */
package com.zalbelor.video.comment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.video.R
import com.zalbelor.video.bean.CommentBean
import com.alvotia.base.ui.ImageLoader

class HeaderAdapter :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.video_item_comment) {

    /**是否需要显示子评论 <评论id, 是否展开>*/
    val expandState = HashMap<Int, Boolean>()

    /**
     * Handed unchanged to each reply adapter; the default accepts every long press.
     */
    var longClick: (CommentBean) -> Boolean =
        { true }//为true 则表示已经选中长按。否则未处理长按

    /** 子评论点赞 */
    var childLoveClick: ((Int, Int) -> Unit)? = null

    /** 回复子评论*/
    var childCommentClick: ((Int, String) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        ImageLoader.loadAvatar(holder.getView(R.id.iv_avatar), item.user.avatar)
        holder.setText(R.id.tv_userName, item.user.nickname)
            .setText(
                R.id.tv_time,
                item.create_time
            )
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_number, item.like_num)
            .setGone(R.id.tvAuthor, !item.is_author)

        holder.getView<ImageView>(R.id.iv_love)
            .setImageResource(
                if (item.is_like) R.mipmap.video_comment_loved else R.mipmap.video_comment_un_loved
            )
        val comment = item.comment
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // With no replies, hide the "more" bar and the reply list and stop before any reply-list
        // setup.
        if (comment == null || comment.isEmpty()) {
            holder.setGone(R.id.viewMore, true)
            holder.setGone(R.id.recyclerView, true)
            return
        }
        holder.setGone(R.id.viewMore, false)
        holder.getView<View>(R.id.viewMore).setOnClickListener {
            // Reads the flag at click time rather than using the value seen at bind, so repeated
            // taps alternate; getItemPosition finds the row's current position.
            val isShowChild = expandState[item.id] == true
            expandState[item.id] = !isShowChild
            notifyItemChanged(getItemPosition(item))
        }
        val isShowChild = expandState[item.id] == true
        if (isShowChild) {
            // A fresh child adapter on every expanded bind means reply rows always pick up the
            // current callback fields.
            val childAdapter = CommentChildAdapter()
            childAdapter.childCommentClick = childCommentClick
            childAdapter.childLoveClick = childLoveClick
            childAdapter.longClick = longClick
            //展开
            holder.setGone(R.id.recyclerView, false)
            holder.setText(R.id.tv_back_hint, "收起回复")
            val itemAnimator = recyclerView.itemAnimator
            // With change animations off, replaced reply items are redrawn in place without a
            // crossfade.
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // 设置数据
            childAdapter.setNewInstance(comment)
            recyclerView.adapter = childAdapter
            holder.setImageResource(R.id.iv_more, R.mipmap.video_icon_arrow_up)
        } else {
            //关闭
            holder.setGone(R.id.recyclerView, true)
            // For example, three replies produce the label "展开3条回复".
            holder.setText(R.id.tv_back_hint, "展开" + comment.size + "条回复")
            holder.setImageResource(R.id.iv_more, R.mipmap.video_icon_arrow_down)
        }


    }

    /**
     * parentId is used as a comment id key and position as the adapter position. This marks the
     * comment expanded and rebinds that row.
     */
    fun openPosition(position: Int, parentId: Int) {
        expandState[parentId] = true
        notifyItemChanged(position)
    }

    fun notifyChild(position: Int, child: Int) {
    }
}
