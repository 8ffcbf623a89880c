/*
 * Loads the group-buying state of an order into status through requestToLiveData, and sends a
 * failure's message to hintMsg.
 */
package com.zalbelor.goods.treeOrder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.TreeOrderStatus
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestToLiveData

class TreeOrderModel(application: Application) : BaseViewModel(application) {

    val status = MutableLiveData<TreeOrderStatus>()

    fun loadStatus(orderId: Int) {
        requestToLiveData({ GoodsClient.api.getOrderProduct(orderId) }, status) { hintMsg.value = it.msg }
    }
}
