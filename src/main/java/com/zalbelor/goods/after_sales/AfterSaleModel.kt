/*
 * Wraps the after-sale calls of GoodsClient for the after-sale screens. Reads go into their
 * LiveData through requestToLiveData. Writes run through launchWithLoading and set done on
 * success.
 */
package com.zalbelor.goods.after_sales

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.CompanyBean
import com.zalbelor.goods.bean.RefundBean
import com.zalbelor.goods.bean.RefundDetailBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchWithLoading
import com.alvotia.base.viewModel.requestToLiveData
import com.alvotia.http.AppException

/**
 * The after-sale request of one order: the form's reasons, the request once made, and the return
 * parcel. done turns true when the server took an application or a return parcel.
 */
class AfterSaleModel(application: Application) : BaseViewModel(application) {

    val tips = MutableLiveData<RefundBean>()
    val detail = MutableLiveData<RefundDetailBean>()
    val companies = MutableLiveData<List<CompanyBean>>()
    val done = BooleanLiveData()

    /**
     * The one failure handler shared by all five calls, showing the exception's message through
     * hintMsg.
     */
    private val showError: (AppException) -> Unit = { hintMsg.value = it.msg }

    fun loadTips(type: Int) {
        // The type goes as text: 1 for refund only, 2 for return and refund, as AfterSaleActivity
        // passes it.
        requestToLiveData({ GoodsClient.api.getRefundTips(type.toString()) }, tips, showError)
    }

    fun apply(orderId: Int, goodsStatus: Int, type: Int, reason: String, amount: String, supplement: String) {
        launchWithLoading({
            // The fifth argument is sent as an empty string on every application.
            GoodsClient.api.applyRefund(orderId, goodsStatus, type, reason, "", amount, supplement)
        }, { done.value = true }, showError)
    }

    fun loadDetail(orderId: Int) {
        requestToLiveData({ GoodsClient.api.getRefundDetail(orderId) }, detail, showError)
    }

    fun loadCompanies() {
        requestToLiveData({ GoodsClient.api.getCourierCompanies() }, companies, showError)
    }

    fun sendBack(orderId: Int, deliveryNo: String, code: String) {
        launchWithLoading({ GoodsClient.api.submitRefundDelivery(orderId, deliveryNo, code) }, {
            done.value = true
        }, showError)
    }
}
