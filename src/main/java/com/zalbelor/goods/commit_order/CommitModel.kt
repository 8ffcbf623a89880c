/*
 * Prepares and submits orders, either for a single item held in oneBean or for a list of cart
 * items. loadOneDetail or loadCarGoods first fetches a priced preview, fills totalPrice and sets
 * loadStatus, and retries failed calls using the oneTimes and carTimes counters. createOrder then
 * submits, reading selectAddress with a non-null assertion, so an address must be selected first.
 * Results go to LiveData fields, and errors go to hintMsg.
 */
package com.zalbelor.goods.commit_order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.CarCommitBean
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.bean.MakeSurePostBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.bean.PostCommitCarBean
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.eventViewModel
import com.alvotia.base.viewModel.request

class CommitModel(application: Application) : BaseViewModel(application) {
    /**
     * Retry counters. oneTimes is reset only by a call with isFirst set. carTimes is reset on
     * success or once its retries run out.
     */
    var oneTimes = 0
    var carTimes = 0

    val defaultAddress = MutableLiveData<AddressBean>()
    val selectAddress = MutableLiveData<AddressBean>()
    /**
     * Set to 3 after a successful preview and to 1 after the last retry fails.
     */
    val loadStatus = IntLiveData()
    var oneBean: PostBodyBeanNew? = null
    val oneCommitResponse = MutableLiveData<CommitResponseBean>()
    var oneRemark = StringLiveData()
    var orderBean = MutableLiveData<OrderBean>()
    val carOrderBean = MutableLiveData<List<OrderBean>>()
    var carGoods = MutableLiveData<List<CommitResponseBean>>()
    var carPostBeanData = MutableLiveData<List<CarCommitBean>>()
    var totalPrice = StringLiveData()

    // After the fields it fills: a fast answer can arrive before the constructor returns.
    init {
        loadDefaultAddress()
    }

    /**
     * Requires both selectAddress and carPostBeanData to be set, because both are read with !!
     * inside the request. On success it raises goodsCartUpdate on the shared event model before
     * publishing the orders.
     */
    private fun carCreateOrder() {
        request({
            GoodsClient.api.createCartOrder(
                PostCommitCarBean(
                    selectAddress.value!!.id,
                    carPostBeanData.value!!
                )
            )
        }, {
            eventViewModel().goodsCartUpdate.value = true
            carOrderBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }

    /**
     * A non-null oneBean, set by loadOneDetail, selects the single-item path. Otherwise the cart
     * order is sent only when the prepared list is non-empty, and nothing happens for a null or
     * empty list.
     */
    fun createOrder() {
        if (oneBean == null) {
            if (carPostBeanData.value != null && carPostBeanData.value!!.isNotEmpty()) {
                carCreateOrder()
            }
            return
        }
        request({
            val localBean = oneBean!!
            GoodsClient.api.createOrder(
                MakeSurePostBean(
                    localBean.goods_id,
                    selectAddress.value!!.id,
                    oneRemark.value,
                    localBean.attr,
                    localBean.type,
                    localBean.product_id,
                )
            )
        }, {
            orderBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }


    fun loadCarGoods(ids: String) {
        // With no selected address, the call falls back to the "" default.
        val addressId = selectAddress.value?.id?.toString() ?: ""
        request({
            GoodsClient.api.settleCart(ids, addressId)
        }, {
            carGoods.value = it

            var price = 0.0
            // Each entry takes its quantity only from the first attr and starts with an empty
            // remark, which setNewRemark can fill in later.
            val carCommitList = ArrayList<CarCommitBean>()
            it.forEach { goods ->
                carCommitList.add(
                    CarCommitBean(
                        goods.cart_id, goods.attr[0].num.toInt(), ""
                    )
                )
                // Adds each item's total plus its freight. For example, items priced 10.0 with
                // freight 2.0 and 5.0 with freight 0.0 give 17.0.
                price = DoubleUtil.add(price, goods.total_price.toDouble())
                price = DoubleUtil.add(price, goods.freight_money)
            }

            totalPrice.value = price.toString()
            carPostBeanData.value = carCommitList

            carTimes = 0
            loadStatus.value = 3
        }, {
            // retry a few times before reporting the error
            if (carTimes < 4) {
                // The check allows at most four retries, so five calls in all, before giving up.
                carTimes += 1
                loadCarGoods(ids)
            } else {
                carTimes = 0
                hintMsg.value = it.msg
                loadStatus.value = 1
            }
        })
    }


    fun loadDefaultAddress() {
        request({
            GoodsClient.api.getDefaultAddress()
        }, {
            // A null result leaves any earlier default address in place.
            if (it != null) {
                defaultAddress.value = it
            }
        })
    }

    fun loadOneDetail(bean: PostBodyBeanNew, isFirst: Boolean = true,isShowLoading:Boolean = false) {
        if (isFirst) {
            oneTimes = 0
        }
        // Mutates the caller's bean, and only when an address is selected.
        selectAddress.value?.apply {
            bean.address_id = id.toString()
        }

        oneBean = bean
        request({
            GoodsClient.api.prepareOrder(bean)
        }, {
            oneCommitResponse.value = it

            if (bean.type == "product") {
                totalPrice.value = it.total_price
            } else {
                // For non-product types, freight is multiplied by the attr count. For example,
                // freight 5.0 with 3 attrs gives 15.0, and a total of 100 becomes 115.0. The
                // response's freight_money is then overwritten with 15.0.
                val price = DoubleUtil.mul(it.freight_money, bean.attr.size.toDouble())
                totalPrice.value =
                    DoubleUtil.add(it.total_price.toDouble(), price).toString()
                it.freight_money = price
            }

            loadStatus.value = 3
        }, {
            // retry a few times before reporting the error
            if (oneTimes < 3) {
                // Three retries, so four calls in all. On giving up the counter is not reset here.
                oneTimes++
                loadOneDetail(bean, false,isShowLoading)
            } else {
                hintMsg.value = it.msg
                loadStatus.value = 1
            }
        },isShowLoading)
    }

    /**
     * Changes the list entries in place without posting a new value. The next carCreateOrder sends
     * this same list, so it includes the new remark.
     */
    fun setNewRemark(id: Int, remark: String) {
        carPostBeanData.value?.forEach {
            if (it.id == id) {
                it.remark = remark
            }
        }
    }

}
