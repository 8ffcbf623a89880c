package com.zalbelor.goods.after_sales

import android.os.Bundle
import android.widget.RadioButton
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shop.goods.R
import com.zalbelor.goods.bean.OrderActionData
import com.zalbelor.goods.databinding.GoodsActivityAfterSaleBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel

/**
 * Applies for after-sale on an order: the user picks refund only or return and refund, then one
 * of the reasons the server gives for that type. The whole order total is asked back.
 */
@Route(path = "/goods/after_sale_select_type")
class AfterSaleActivity :
        BaseViewActivity<GoodsActivityAfterSaleBinding>(R.layout.goods_activity_after_sale) {

    @JvmField
    @Autowired
    var orderBean: OrderActionData? = null

    val viewModel: AfterSaleModel by viewModels()

    /** 1 = refund only, 2 = return and refund. */
    private var refundType = 1

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("申请售后")
        val order = orderBean ?: return finish()
        mDataBinding.tvOrderInfo.text = "订单编号：${order.order_no}\n" +
                order.orderGoods.joinToString("\n") { "${it.goods_name} x${it.buy_num}" }
        mDataBinding.tvAmount.text = "¥${order.totalPrice}"
        mDataBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            refundType = if (checkedId == R.id.rbReturn) 2 else 1
            viewModel.loadTips(refundType)
        }
        mDataBinding.tvSubmit.setSafeClickListener { submit(order) }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.tips.observe(this) { bean ->
            mDataBinding.tvTip.text = bean.tips.tip
            mDataBinding.rgReason.removeAllViews()
            bean.tips.list.forEach { mDataBinding.rgReason.addView(RadioButton(this).apply { text = it }) }
        }
        viewModel.done.observe(this) {
            if (it) {
                showToast("申请已提交")
                eventViewModel.orderHasUpdateById.value = orderBean!!.orderId
                finish()
            }
        }
    }

    /** The layout starts on refund only; RadioGroup.check would report it twice, loading the reasons twice. */
    override fun loadData() {
        viewModel.loadTips(refundType)
    }

    private fun submit(order: OrderActionData) {
        val reason = mDataBinding.rgReason.findViewById<RadioButton>(mDataBinding.rgReason.checkedRadioButtonId)?.text
        if (reason == null) {
            showToast("请选择退款原因")
            return
        }
        // Goods count as received from status 4 (received) on.
        val goodsStatus = if (order.orderStatus >= 4) 1 else 0
        viewModel.apply(order.orderId, goodsStatus, refundType, reason.toString(), order.totalPrice,
                mDataBinding.edtSupplement.text.toString())
    }
}
