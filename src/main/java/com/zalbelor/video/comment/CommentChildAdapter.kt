/*
 * Binds each reply under a parent comment and puts a grayed @nickname in front of replies aimed at
 * another user. Row taps and the reply button both report the reply's id and author nickname
 * through childCommentClick. The heart reports the parent's top_id and the reply's id through
 * childLoveClick. The parent adapter sets all callbacks before it attaches the list.
 */
package com.zalbelor.video.comment

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.video.R
import com.zalbelor.video.bean.CommentBean
import com.alvotia.base.ui.ImageLoader

import io.mtc.common.utils.SpanUtils

class CommentChildAdapter() :BaseQuickAdapter<CommentBean,BaseViewHolder>(R.layout.video_item_comment_child){
    /**
     * Its return value is the long-click listener's result, and the default true marks the long
     * press consumed.
     */
    var longClick:(CommentBean) ->Boolean = {
        true
    }
    var childCommentClick:((Int,String)->Unit)? = null
    var childLoveClick:((Int,Int)->Unit)? = null
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        ImageLoader.loadImage(holder.getView(R.id.iv_avatar), item.user.avatar)
        // Only replies aimed at another user get the prefix; the color range covers the @, the
        // name and the trailing space, so nickname Ann gives range 0 to 5.
        val spannableText: CharSequence = if (item.is_reply) {
            SpanUtils.setColorSpan(
                "@" + item.reply_nickname + " " + item.content,
                Color.parseColor("#999999"),
                0,
                ("@" + item.reply_nickname + " ").length
            )
        } else {
            item.content
        }
        holder.setText(R.id.tv_userName, item.user.nickname)
            .setText(R.id.tv_time,item.create_time)
            .setText(R.id.tv_content, spannableText)
            .setText(R.id.tv_number, item.like_num)
            .setGone(R.id.tvAuthor, !item.is_author)

        val isLove = item.is_like
        holder.getView<ImageView>(R.id.iv_love)
            .setImageResource(if (isLove) R.mipmap.video_comment_loved else R.mipmap.video_comment_un_loved)

        // Tapping anywhere on the row does the same as tapping the reply button below.
        holder.itemView.setOnClickListener {
            childCommentClick?.invoke(item.id,item.user.nickname)
        }
        holder.itemView.setOnLongClickListener {
            longClick.invoke(item)
        }
        holder.getView<View>(R.id.tv_reply).setOnClickListener {
            childCommentClick?.invoke(item.id,item.user.nickname)
        }
        holder.getView<ImageView>(R.id.iv_love).setOnClickListener {
            // Passes top_id before id, the (Int, Int) order the parent adapter forwards unchanged.
            childLoveClick?.invoke(item.top_id,item.id)
        }

    }


}
