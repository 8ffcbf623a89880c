/*
 * Feeds a banner carousel with one page per TaskBoxBean. Each page is inflated from
 * app_item_box_banner and shows the box title and price.
 */
package com.zalbelor.meiko.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.TaskBoxBean
import com.zalbelor.meiko.databinding.AppItemBoxBannerBinding

/**
 * One banner page per task box: its name and price.
 */
class BannerBoxAdapter(data: ArrayList<TaskBoxBean>) :
    BannerAdapter<TaskBoxBean, BannerBoxAdapter.BoxHolder>(data) {

    /**
     * The holder keeps the binding, so onBindView sets text straight on its views.
     */
    class BoxHolder(val binding: AppItemBoxBannerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view is not attached to parent here; the banner's list adds it itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BoxHolder =
        BoxHolder(AppItemBoxBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The price string is shown as given, with no currency sign. position and size are not used.
     */
    override fun onBindView(holder: BoxHolder, data: TaskBoxBean, position: Int, size: Int) {
        holder.binding.tvBoxName.text = data.title
        holder.binding.tvPrice.text = data.price
    }
}
