/*
 * Binds video items into data-bound grid cells for a paged list. The diff callback treats items
 * with equal ids as the same entry. Their contents count as unchanged when their toString output
 * matches. When videoType is 0, each cell shows a review status badge with status_name; otherwise
 * the badge is hidden.
 */
package com.zalbelor.video.user_video

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.video.R
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.databinding.VideoItemUserReleaseBinding
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class UserVideoAdapter(private val videoType: Int = 0) :
    BasePagingDataAdapter<VideoInfoBean, BaseDataBindingHolder<VideoItemUserReleaseBinding>>(object :
        DiffUtil.ItemCallback<VideoInfoBean>() {
        override fun areItemsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean): Boolean {
            // Relies on VideoInfoBean's toString covering every displayed field; a difference in
            // any field counted there rebinds the cell.
            return oldItem.toString() == newItem.toString()
        }

    }, R.layout.video_item_user_release) {

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<VideoItemUserReleaseBinding>,
        position: Int
    ) {
        val item = getItem(position)
        // A null item (not yet loaded) leaves the holder's earlier views as they were.
        if (item != null) {
            holder.dataBinding?.apply {
                // Visibility is set in both branches because holders are reused across positions.
                if (videoType == 0) {
                    reviewStatus.visibility = View.VISIBLE
                    reviewStatus.text = item.status_name
                } else {
                    reviewStatus.visibility = View.GONE
                }

                hostName.text = item.like_num
                ImageLoader.loadImage(cover, item.view_url)
                createTime.text = item.create_time
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so all cells share one holder layout.
        return 222
    }
}
