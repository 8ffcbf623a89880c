/*
 * Starts payment for an order whose details arrive as route extras, either one OrderBean or
 * separate id, price and order-number strings, and copies them into PayModel before asking it to
 * load pay types. When PayModel publishes an Alipay or WeChat Pay payload, the activity launches
 * the matching helper. Results come back through the Alipay listener or through flags on the
 * shared eventViewModel, and each handled result ends by setting payModel.paySuccess.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.shop.goods.R
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.databinding.GoodsActivityPayBinding
import com.alvotia.base.pay.ali.AliPayHelper
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import payresult.PayResultListener
import wxpay.WxPayHelper

@Route(path = "/goods/pay_order")
class PayActivity : BaseViewActivity<GoodsActivityPayBinding>(R.layout.goods_activity_pay) {

    /**
     * Built with AndroidViewModelFactory so the model gets the Application; getPageViewModel hands
     * this same instance to the base class.
     */
    val payModel by viewModels<PayModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel? = payModel

    @JvmField
    @Autowired
    var orderBean: OrderBean? = null

    @JvmField
    @Autowired
    var ids: String? = null

    /**
     * Stays 0.0 when the extra is absent, because the injector passes the current value as the
     * default.
     */
    @JvmField
    @Autowired
    var freight_money: Double = 0.0


    /**
     * Only the exact value "product" makes isProduct true; for example, "service" or null gives
     * false.
     */
    @JvmField
    @Autowired
    var type: String? = null

    @JvmField
    @Autowired
    var total_price: String? = null


    @JvmField
    @Autowired
    var orderNos: String? = null


    override fun createObserver() {
        super.createObserver()
        // paySuccess: 1 = paid, 2 = cancelled or failed
        payModel.aliBean.observe(this) {
            // A new helper and listener are made for each aliBean emission, so each payload starts
            // its own payment.
            val alipay = AliPayHelper(this)
            alipay.setPayListener(object : PayResultListener {
                override fun onSuccess() {
                    // Success also raises the balance and user-info change flags on the shared
                    // eventViewModel.
                    eventViewModel.run {
                        balanceHasChange.value = true
                        userInfoHasUpdate.value = true
                    }
                    payModel.paySuccess.value = 1
                }

                override fun onFailure() {
                    payModel.paySuccess.value = 2
                }
            })
            alipay.pay(it.pay_package)
        }
        payModel.wxBean.observe(this) {
            // Failures here are only logged and paySuccess is not set, so the result must come
            // from the wxRechargeSuccess or wxCancelOrFail events.
            try {
                WxPayHelper(this).pay(it)
            } catch (e: Exception) {
                LogUtils.d(e.localizedMessage)
                LogUtils.d(e.message)
            }
        }
        // Each WeChat flag is set back to false once handled, so a stored true replayed to a later
        // observer does not report the same payment twice.
        eventViewModel.wxRechargeSuccess.observe(this) {
            if (it) {
                eventViewModel.run {
                    userInfoHasUpdate.value = true
                    wxRechargeSuccess.value = false
                    balanceHasChange.value = true
                    payModel.paySuccess.value = 1
                }
            }
        }
        eventViewModel.wxCancelOrFail.observe(this) {
            if (it) {
                eventViewModel.wxCancelOrFail.value = false
                payModel.paySuccess.value = 2
            }
        }
    }


    override fun loadData() {

    }


    override fun initWidget(savedInstanceState: Bundle?) {
        payModel.isProduct.value = type == "product"
        LogUtils.e("===PayActivity==$type")
        // OrderBean takes priority, and the separate extras are read only when it is null.
        orderBean?.let {
            payModel.run {
                ids.value = it.order_id.toString()
                totalPrice.value = it.total_price
                orderNos.value = it.order_no
                freightMoney.value = it.freight_money
            }
            payModel.loadPayType()
        } ?: run {
            // All three strings must be non-empty, or the activity closes without paying;
            // freight_money is not checked and may stay 0.0.
            if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(total_price) && !TextUtils.isEmpty(
                    orderNos
                )
            ) {
                payModel.run {
                    // The this@PayActivity prefix is needed because payModel has its own ids and
                    // orderNos.
                    ids.value = this@PayActivity.ids.toString()
                    freightMoney.value = this@PayActivity.freight_money
                    totalPrice.value = total_price.toString()
                    orderNos.value = this@PayActivity.orderNos.toString()
                }
                payModel.loadPayType()
            } else {
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return false
    }
}
