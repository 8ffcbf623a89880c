package com.zalbelor.goods.order_detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.OrderDetailBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchWithLoading
import com.alvotia.base.viewModel.request

/**
 * One order of the user: loads it by [orderId] and runs the actions of its buttons. loadStatus is
 * 1 when the load failed and 3 when the order arrived; cancelId gets the id of an order that was
 * cancelled or deleted.
 */
class OrderDetailModel(application: Application) : BaseViewModel(application) {

    var orderId = -1

    val orderDetailBean = MutableLiveData<OrderDetailBean>()

    val loadStatus = IntLiveData()

    val cancelId = IntLiveData()

    fun loadOrderDetail() {
        request({ GoodsClient.api.getOrderDetail(orderId) }, {
            orderDetailBean.value = it
            loadStatus.value = 3
        }, {
            hintMsg.value = it.msg
            loadStatus.value = 1
        })
    }

    fun cancelOrder(id: Int) {
        launchWithLoading({ GoodsClient.api.cancelOrder(id) }, {
            hintMsg.value = "订单已取消"
            cancelId.value = id
        }, { hintMsg.value = it.msg })
    }

    fun delOrder(id: Int) {
        launchWithLoading({ GoodsClient.api.deleteOrder(id) }, {
            hintMsg.value = "订单已删除"
            cancelId.value = id
        }, { hintMsg.value = it.msg })
    }

    fun makeSureOrder(id: Int) {
        launchWithLoading({ GoodsClient.api.confirmOrder(id) }, {
            hintMsg.value = "已确认收货"
            loadOrderDetail()
        }, { hintMsg.value = it.msg })
    }

    /** Reminds the store to ship the order. */
    fun tip(id: Int) {
        launchWithLoading({ GoodsClient.api.remindOrder(id) }, {
            hintMsg.value = "已提醒商家发货"
        }, { hintMsg.value = it.msg })
    }
}
