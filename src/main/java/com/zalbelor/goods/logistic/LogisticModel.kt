/*
 * Fetches an order's courier trace by delivery number and order id. requestToLiveData writes a
 * success into courier, and a failure's message goes to hintMsg.
 */
package com.zalbelor.goods.logistic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.CourierBean
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestToLiveData

class LogisticModel(application: Application) : BaseViewModel(application) {

    val courier = MutableLiveData<CourierBean>()

    fun loadCourier(courierNo: String, orderId: Int) {
        requestToLiveData({ GoodsClient.api.getOrderLogistics(courierNo, orderId) }, courier) {
            hintMsg.value = it.msg
        }
    }
}
