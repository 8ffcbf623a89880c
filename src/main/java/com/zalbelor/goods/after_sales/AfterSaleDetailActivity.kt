/*
 * Shows one order's after-sale request, found by orderId through a per-screen AfterSaleModel, and
 * lets the user register a return parcel. loadData asks for the detail. The detail observer fills
 * the view, shows the parcel row once a number exists, and opens the send-back form for a return
 * that has not been sent. Submitting the parcel sets done, which raises the order-update event and
 * reloads the detail, so the form hides itself once the server records the number.
 */
package com.zalbelor.goods.after_sales

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shop.goods.R
import com.zalbelor.goods.databinding.GoodsActivityAfterSaleDetailBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel

/**
 * The after-sale request of an order. For a return whose parcel is not sent yet, the user picks
 * the courier company and enters the number of the parcel sent back.
 */
@Route(path = "/goods/after_sale_apply_detail")
class AfterSaleDetailActivity :
        BaseViewActivity<GoodsActivityAfterSaleDetailBinding>(R.layout.goods_activity_after_sale_detail) {

    @JvmField
    @Autowired
    var orderId = -1

    val viewModel: AfterSaleModel by viewModels()

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("售后详情")
        mDataBinding.tvSendBack.setSafeClickListener {
            val no = mDataBinding.edtDeliveryNo.text.toString().trim()
            // Before the company list arrives, the spinner has no adapter and reports position -1,
            // which getOrNull turns into null, so the toast asks for a company. Later, positions
            // follow the list order, because the adapter is built from that same list.
            val company = viewModel.companies.value?.getOrNull(mDataBinding.spCompany.selectedItemPosition)
            when {
                company == null -> showToast("请选择快递公司")
                no.isEmpty() -> showToast("请输入快递单号")
                else -> viewModel.sendBack(orderId, no, company.code)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.detail.observe(this) {
            mDataBinding.tvStatus.text = it.refund_status_cn
            mDataBinding.tvType.text = it.refund_type_cn
            mDataBinding.tvReason.text = it.refund_remark
            mDataBinding.tvAmount.text = "¥${it.amount}"
            mDataBinding.tvSupplement.text = it.supplement
            mDataBinding.tvTime.text = it.created_at
            mDataBinding.tvDelivery.text = "${it.delivery_code} ${it.delivery_no}"
            val sent = it.delivery_no.isNotEmpty()
            mDataBinding.viewDeliveryInfo.visibility = if (sent) View.VISIBLE else View.GONE
            // Example: refund_type 2 with an empty delivery_no shows the form; refund_type 1, or
            // any delivery_no, hides it.
            val toSend = it.refund_type == 2 && !sent
            mDataBinding.viewSendBack.visibility = if (toSend) View.VISIBLE else View.GONE
            // The company list is fetched only while it is unset, so later detail reloads reuse
            // the first list.
            if (toSend && viewModel.companies.value == null) viewModel.loadCompanies()
        }
        viewModel.companies.observe(this) { list ->
            mDataBinding.spCompany.adapter =
                    ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list.map { it.name })
        }
        viewModel.done.observe(this) {
            if (it) {
                showToast("提交成功")
                // Raises the shared order-update event with this order's id, then reloads so the
                // new parcel state is shown.
                eventViewModel.orderHasUpdateById.value = orderId
                viewModel.loadDetail(orderId)
            }
        }
    }

    override fun loadData() {
        viewModel.loadDetail(orderId)
    }
}
