/*
 * Binds each PoiItem to a row showing its title, its distance in metres and its snippet.
 */
package com.zalbelor.start.location

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.start.R
import com.zalbelor.start.databinding.StartItemPoiBinding

class PoiAdapter : BaseQuickAdapter<PoiItem, BaseDataBindingHolder<StartItemPoiBinding>>(R.layout.start_item_poi) {

    override fun convert(holder: BaseDataBindingHolder<StartItemPoiBinding>, item: PoiItem) {
        holder.dataBinding?.apply {
            tvName.text = item.title
            // A negative distance shows blank text, and any other value gets a metre suffix: 250
            // becomes "250m".
            tvDistance.text = if (item.distance < 0) "" else "${item.distance}m"
            tvDes.text = item.snippet
        }
    }
}
