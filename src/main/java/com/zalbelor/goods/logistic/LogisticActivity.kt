/*
 * Shows a parcel's carrier, waybill number and trace list for the order passed in. loadData asks
 * LogisticModel for the trace by the order's delivery number and id. The model posts the result
 * into courier, and the observer fills the header texts and replaces the adapter's rows.
 */
package com.zalbelor.goods.logistic

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shop.goods.R
import com.zalbelor.goods.bean.CourierTrace
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.databinding.GoodsActivityLogisticBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

/**
 * The tracking of an order's parcel, found by its delivery number.
 */
@Route(path = "/goods/logistic")
class LogisticActivity : BaseViewActivity<GoodsActivityLogisticBinding>(R.layout.goods_activity_logistic) {

    /**
     * Filled from the "orderBean" extra; when it is null, loadData requests nothing and the page
     * stays empty.
     */
    @JvmField
    @Autowired
    var orderBean: GoodNormalBean? = null

    val viewModel: LogisticModel by viewModels()

    private val adapter = object : BaseQuickAdapter<CourierTrace, BaseViewHolder>(R.layout.goods_item_logistic) {
        override fun convert(holder: BaseViewHolder, item: CourierTrace) {
            // Each trace row shows its description and its time.
            holder.setText(R.id.tvContext, item.context).setText(R.id.tvTime, item.time)
        }
    }

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("查看物流")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.courier.observe(this) {
            mDataBinding.tvCompany.text = it.company_name
            mDataBinding.tvNumber.text = "运单号：${it.courier_number}"
            // setNewInstance takes the given list itself, so the rows are copied into a mutable
            // list first.
            adapter.setNewInstance(it.list.toMutableList())
        }
    }

    override fun loadData() {
        orderBean?.let { viewModel.loadCourier(it.delivery_no, it.id) }
    }
}
