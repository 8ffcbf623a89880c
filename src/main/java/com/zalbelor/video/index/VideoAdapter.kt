/*
 * Binds paged video entries into full-screen player rows: title, location, cover, author, goods
 * card, follow and like states, and counts. The DiffUtil callback matches items by id and treats
 * them as unchanged only when their toString output is equal. Deleted entries stay in the list but
 * collapse to a hidden view of zero size. Likes are reported through the optional likeListener,
 * while the play/pause gesture on likeView toggles the row's own video view.
 */
package com.zalbelor.video.index

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.video.R
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.databinding.VideoItemPlayerBinding
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class VideoAdapter : BasePagingDataAdapter<VideoInfoBean, BaseDataBindingHolder<VideoItemPlayerBinding>>(
    object : DiffUtil.ItemCallback<VideoInfoBean>() {
        override fun areItemsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean): Boolean {
            // A field that toString does not print will not trigger a rebind when it changes.
            return oldItem.toString() == newItem.toString()
        }
    }, R.layout.video_item_player
) {


    interface LikeListener {
        fun onLike(item: VideoInfoBean)
    }

    var likeListener: LikeListener? = null
    override fun onBindViewHolder(holder: BaseDataBindingHolder<VideoItemPlayerBinding>, position: Int) {
        // Paging returns null for placeholders, and such rows keep whatever they last showed.
        val item = getItem(position) ?: return
        if (item.is_del) {
            holder.itemView.visibility = View.GONE
            // A hidden 0×0 row removes a deleted video from view without removing it from the
            // paged data, so positions stay the same.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // Both branches reset visibility and size because a recycled holder may come from a
            // deleted row.
            holder.itemView.visibility = View.VISIBLE
            // Each video fills the list's viewport.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.tvDesContent.text = item.title
            dataBinding.tvLocation.text = item.address
            dataBinding.tvLocation.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            dataBinding.tcvVideoView.setIvCover(item.view_url)
            // Listeners are set again on every bind so that the lambdas capture the item now in
            // this row.
            dataBinding.likeView.setOnPlayPauseListener {
                dataBinding.tcvVideoView.togglePlayback()
            }
            dataBinding.likeView.setOnLikeListener {
                likeListener?.onLike(item)
            }
            dataBinding.tvUserName.text = "@${item.user.nickname}"
            if (item.goods_info != null) {
                dataBinding.viewGoods.visibility = View.VISIBLE
                ImageLoader.loadImage(dataBinding.ivGoodImage, item.goods_info.goods_master_image)
                dataBinding.tvGoodName.text = item.goods_info.goods_name
                dataBinding.tvGoodPrice.text = item.goods_info.shop_price_text
            } else {
                dataBinding.viewGoods.visibility = View.GONE
            }
            dataBinding.viewActionDouying.visibility = if (item.user.douyin_number.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Crossfade 1 shows the view's alternate image and 0 shows its base image, so the icon
        // follows the flag.
        holder.getView<ImageFilterView>(R.id.iv_follow).setCrossfade(if (item.is_follow) 1F else 0F)
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.iv_avatar), item.user.avatar)

        holder.getView<ImageFilterView>(R.id.iv_love).setCrossfade(if (item.is_like) 1F else 0F)
        holder.getView<TextView>(R.id.tv_love_number).text = item.like_num
        holder.getView<TextView>(R.id.tv_conment_number).text = item.comment_num

    }

}
