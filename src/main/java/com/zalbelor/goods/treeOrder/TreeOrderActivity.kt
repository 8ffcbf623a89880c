/*
 * Shows the group-buying state of an order. loadData asks TreeOrderModel for it by orderId, and
 * the observer writes the product name, the status text and the joined and needed counts.
 */
package com.zalbelor.goods.treeOrder

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shop.goods.R
import com.zalbelor.goods.databinding.GoodsActivityTreeOrderBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

/**
 * The group buying an order for a product belongs to: its state and how many have joined.
 */
@Route(path = "/goods/tree_order")
class TreeOrderActivity : BaseViewActivity<GoodsActivityTreeOrderBinding>(R.layout.goods_activity_tree_order) {

    /**
     * Stays -1 when the "orderId" extra is absent, and -1 is then still sent in the request.
     */
    @JvmField
    @Autowired
    var orderId = -1

    val viewModel: TreeOrderModel by viewModels()

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的团购")
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.status.observe(this) {
            mDataBinding.tvName.text = it.product_name
            mDataBinding.tvStatus.text = it.status_cn
            // For example, join_num 2 and need_num 5 show as "已参团 2/5 人".
            mDataBinding.tvNumber.text = "已参团 ${it.join_num}/${it.need_num} 人"
        }
    }

    override fun loadData() {
        viewModel.loadStatus(orderId)
    }
}
