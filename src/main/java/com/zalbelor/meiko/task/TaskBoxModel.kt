/*
 * ViewModel state for buying a task box: the chosen box, quantity, goods, address, the created
 * order and the payment result, all held as LiveData. allMoney is derived from the selected box
 * price and addNumber. createOrder needs a selected box, quantity and address, and goods of the
 * box's category; it fills orderBean. pay needs that orderBean and sends its result to aliBean,
 * wxBean or balancePaySuccess. Failures are reported through hintMsg.
 */
package com.zalbelor.meiko.task

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.TaskBoxBean
import com.alvotia.base.PayClient
import com.shop.goods.GoodsClient
import com.alvotia.base.PayType
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.AlipayBean
import com.alvotia.base.bean.GoodsEventBean
import com.alvotia.base.bean.OrderBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request

class TaskBoxModel(application: Application) : BaseViewModel(application) {
    val boxData = MutableLiveData<List<TaskBoxBean>>()

    val selectTaskBoxBean = MutableLiveData<TaskBoxBean>()

    val j_goods = MutableLiveData<GoodsEventBean>()

    val selectGoodsBean = MutableLiveData<GoodsEventBean>()

    val y_goods = MutableLiveData<GoodsEventBean>()

    val addNumber = IntLiveData()

    val orderBean = MutableLiveData<OrderBean>()

    val allMoney = MediatorLiveData<String>()

    val loadComplete = BooleanLiveData()

    var payTypeList = MutableLiveData<List<PayTypeBean>>()
    var payTypeRetries = 0

    var aliBean: MutableLiveData<AlipayBean> = MutableLiveData()
    var wxBean: MutableLiveData<WxOrderBean> = MutableLiveData()
    var balancePaySuccess: BooleanLiveData = BooleanLiveData()

    val defaultAddress = MutableLiveData<AddressBean>()
    val selectAddress = MutableLiveData<AddressBean>()

    val loadStatus = IntLiveData()

    init {
        // Recomputes the total when the quantity changes; it shows "¥0" until a box is selected.
        // With price "9.9" and quantity 3, the text is "¥" followed by DoubleUtil.mul("9.9", "3").
        allMoney.addSource(addNumber) {
            var money = "¥0"
            selectTaskBoxBean.value?.let { taskBoxBean ->
                money = "¥${DoubleUtil.mul(taskBoxBean.price, it.toString())}"
            }
            allMoney.value = money
        }

        // Recomputes the total when the box changes, using the current quantity.
        allMoney.addSource(selectTaskBoxBean) {
            var money = "¥0"
            addNumber.value?.let { number ->
                money = "¥${DoubleUtil.mul(it.price, number.toString())}"
            }
            allMoney.value = money
        }
        // Starts the quantity at 1, so picking a box right away prices a single unit.
        addNumber.value = 1
    }

    fun createOrder() {
        // These non-null assertions throw if no box, quantity or address has been set yet, so
        // callers must fill them before calling.
        val boxId = selectTaskBoxBean.value?.id!!
        val categoryId = selectTaskBoxBean.value?.product_category_id!!
        val number = addNumber.value!!
        val addressId = selectAddress.value!!.id
        val goods = selectGoodsBean.value

        if (goods == null) {
            hintMsg.value = "请选择商品"
            return
        }

        // Goods from a category other than the box's category are rejected with the same hint as
        // having no goods selected.
        if (goods.product_category_id != categoryId) {
            hintMsg.value = "请选择商品"
            return
        }
        request(this, {
            ApiHolder.instance.service().createOrder(boxId, number, addressId, goods.goodId)
        }, {
            orderBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }

    fun loadData() {
        request(this, {
            ApiHolder.instance.service().loadTaskBoxes()
        }, {
            boxData.value = it
            // Set on both success and failure, so observers learn the request finished either way.
            loadComplete.value = true
        }, {
            loadComplete.value = true
            hintMsg.value = it.msg
        })
    }

    fun loadDefaultAddress() {
        request(this, {
            GoodsClient.api.getDefaultAddress()
        }, {
            // A null default address leaves any earlier value in place.
            it?.let {
                defaultAddress.value = it
            }
        })
    }

    /**
     * Only the first call resets the retry counter and loads the default address. Retries pass
     * isFirst=false, so the counter keeps growing, giving at most 6 attempts in total.
     */
    fun loadPayType(isFirst: Boolean = true, showError: Boolean = false) {
        if (isFirst) {
            payTypeRetries = 0
            loadDefaultAddress()
        }
        request(this, {
            PayClient.api.getPayTypes("task_package")
        }, {
            payTypeList.value = it
        }, {
            // retry up to 5 times before reporting the error
            if (payTypeRetries < 5) {
                payTypeRetries++
                loadPayType(false, showError)
            } else if (showError) {
                // After the retries run out, the error is shown only when showError is true.
                hintMsg.value = it.msg
            }
        })
    }

    /**
     * Requires orderBean from createOrder; order_id is asserted non-null.
     */
    fun pay(payType: String, passWord: String) {
        request(this, {
            PayClient.api.pay(
                orderBean.value?.order_id!!,
                payType,
                "task_package",
                passWord
            )
        }, {
            when (it.pay_type) {
                PayType.ALIPAY.type -> {
                    // The raw package string is wrapped unchanged in an AlipayBean.
                    it.pay_package?.let {
                        val bean = AlipayBean()
                        bean.pay_package = it
                        aliBean.value = bean
                    }
                }

                PayType.WXPAY.type -> {
                    it.pay_package?.let {
                        // The WeChat package is parsed as JSON into a WxOrderBean.
                        wxBean.value = GsonUtils.fromJson(it, WxOrderBean::class.java)
                    }
                }

                PayType.BALANCE.type -> {
                    balancePaySuccess.value = true
                }

                // Blended payment is treated like balance payment and needs no further client
                // step.
                PayType.BLEND_PAY.type -> {
                    balancePaySuccess.value = true
                }

                else -> {
                    // Any other pay type gets an "unsupported" hint.
                    hintMsg.value = "暂不支持该支付，请更新到最新版本"
                }
            }
        }, {
            hintMsg.value = it.msg
        }, true)
    }
}
