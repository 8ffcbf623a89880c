/*
 * Loads and submits the user's store application. After a successful submit it sets done and
 * reloads the info, so the status on screen follows the server.
 */
package com.zalbelor.goods.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.ShopInfoBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchWithLoading
import com.alvotia.base.viewModel.requestToLiveData
import java.util.HashMap

class ShopAuthModel(application: Application) : BaseViewModel(application) {

    val shopInfo = MutableLiveData<ShopInfoBean>()

    /** True once the server took an application. */
    val done = BooleanLiveData()

    fun loadShopInfo() {
        requestToLiveData({ GoodsClient.api.getShopInfo() }, shopInfo) { hintMsg.value = it.msg }
    }

    /** A first application is applied for; one already made is edited. */
    fun submit(map: HashMap<String, Any>) {
        // Status 0, or no info loaded yet, counts as a first application and goes to applyMerch;
        // any other status goes to editMerch.
        val first = (shopInfo.value?.status ?: 0) == 0
        launchWithLoading({
            if (first) GoodsClient.api.applyMerch(map) else GoodsClient.api.editMerch(map)
        }, {
            done.value = true
            loadShopInfo()
        }, { hintMsg.value = it.msg })
    }
}
