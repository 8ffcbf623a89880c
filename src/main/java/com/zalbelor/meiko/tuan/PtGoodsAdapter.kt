/*
 * Binds paged ProductBean rows into app_item_pt cells for the goods picker and shows each row's
 * select button while select mode is on. productDiffCallback, which PingGoodsAdapter also uses,
 * tells Paging that rows are the same item when their ids match. It treats their contents as
 * changed when the beans are not equal.
 */
package com.zalbelor.meiko.tuan

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.databinding.AppItemPtBinding
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

/**
 * Goods rows of the goods picker; in select mode each row shows its tv_select button.
 */
class PtGoodsAdapter :
    BasePagingDataAdapter<ProductBean, BaseDataBindingHolder<AppItemPtBinding>>(productDiffCallback(), R.layout.app_item_pt) {

    /**
     * Read only while a row is being bound.
     */
    private var select = false

    /**
     * Nothing here asks for a rebind, so only rows bound after this call take on the new mode.
     */
    fun setSelect(select: Boolean) {
        this.select = select
    }

    override fun onBindViewHolder(holder: BaseDataBindingHolder<AppItemPtBinding>, position: Int) {
        val item = getItem(position) ?: return
        holder.dataBinding?.apply {
            ImageLoader.loadImage(ivImage, item.goods_master_image)
            tvName.text = item.goods_name
            tvPrice.text = "¥${item.price}"
            tvSale.text = "已售${item.sale_amount}"
            // GONE rather than INVISIBLE, so the button takes no room outside select mode.
            tvSelect.visibility = if (select) View.VISIBLE else View.GONE
        }
    }
}

/** Goods are the same row when their ids match. */
fun productDiffCallback() = object : DiffUtil.ItemCallback<ProductBean>() {
    override fun areItemsTheSame(oldItem: ProductBean, newItem: ProductBean) = oldItem.id == newItem.id
    // Relies on ProductBean.equals. Any difference it reports makes the row rebind.
    override fun areContentsTheSame(oldItem: ProductBean, newItem: ProductBean) = oldItem == newItem
}
