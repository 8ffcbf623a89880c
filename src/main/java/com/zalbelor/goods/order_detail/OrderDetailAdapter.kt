/*
 * Binds one OrderDetailGood per row: image, name, sku name, quantity shown as "x" followed by
 * buy_num, and a unit price whose format depends on the order loaded in the activity's view model.
 */
package com.zalbelor.goods.order_detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.goods.bean.OrderDetailGood
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBinding
import com.alvotia.base.ui.ImageLoader

class OrderDetailAdapter(private val activity: OrderDetailActivity, layoutId: Int) :
        BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>>(
                layoutId
        ) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemOrderDetailBinding>, item: OrderDetailGood) {
      val  binding = holder.dataBinding as GoodsItemOrderDetailBinding
        ImageLoader.loadImage(binding.ivGoods, item.goods_image)
        binding.tvGoodsName.text = item.goods_name
        // Reads product_id from the activity's loaded order, which is always set before this list
        // is filled. For example, product_id 2 and goods_price 50 give "50积分"; product_id 0 gives
        // "¥50".
        binding.tvGoodsUnitPrice.text =
                if (activity.viewModel.orderDetailBean.value!!.product_id > 0) "${item.goods_price}积分" else "¥${item.goods_price}"
        binding.tvGoodsPrice.text = "x${item.buy_num}"
        binding.tvGoodsAttr.text = item.sku_name


    }

}
