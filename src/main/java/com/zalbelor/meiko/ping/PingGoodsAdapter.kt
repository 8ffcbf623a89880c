/*
 * Binds each ProductBean of the paged points mall list into an app_item_ping cell showing the
 * image, the name, the price after a yuan sign and the sold count. Rows are matched by id through
 * productDiffCallback.
 */
package com.zalbelor.meiko.ping

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.databinding.AppItemPingBinding
import com.zalbelor.meiko.tuan.productDiffCallback
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

/**
 * Goods cells of the points mall grid.
 */
class PingGoodsAdapter :
    BasePagingDataAdapter<ProductBean, BaseDataBindingHolder<AppItemPingBinding>>(productDiffCallback(), R.layout.app_item_ping) {

    override fun onBindViewHolder(holder: BaseDataBindingHolder<AppItemPingBinding>, position: Int) {
        // getItem gives null for a row that is not loaded yet. The holder is then left unbound.
        val item = getItem(position) ?: return
        holder.dataBinding?.apply {
            ImageLoader.loadImage(ivImage, item.goods_master_image)
            tvName.text = item.goods_name
            tvPrice.text = "¥${item.price}"
            tvSale.text = "已售${item.sale_amount}"
        }
    }
}
