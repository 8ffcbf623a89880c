/*
 * Backs a transfer screen with LiveData. transfer sends a transfer and signals success, loadRule
 * fetches the transfer rules into ruleBean, and loadUserInfo refreshes the stored user profile.
 * Each request's failure message goes to hintMsg, except in loadRule when autoHint is false.
 */
package com.zalbelor.user.frozen_money

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.TransferRuleBean
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchRequest
import com.alvotia.base.viewModel.launchRequestToLiveData

class FrozenMoneyCoinModel(application: Application) : BaseViewModel(application) {
    var actionInt = IntLiveData()
    val transferSuccess = BooleanLiveData()
    val ruleBean = MutableLiveData<TransferRuleBean>()
    val loadEnd = BooleanLiveData()

    fun transfer(userId: String, number: String, pwd: String) {
        launchRequest<Any>(this, {
            // The transfer is sent with the fixed type "integral". On success, hintMsg is set
            // before transferSuccess.
            NetworkHolder.api
                .transferTo(userId, number, "integral", pwd)
        }, {
            hintMsg.value = "转账成功"
            transferSuccess.value = true
        }, {
            hintMsg.value = it.msg
        })
    }

    /**
     * When autoHint is false, a failed rule request leaves hintMsg untouched. ruleBean is handed
     * to launchRequestToLiveData to receive the result.
     */
    fun loadRule(autoHint: Boolean = true) {
        launchRequestToLiveData(this, {
            NetworkHolder.api.getTransferRule()
        },
            ruleBean,
            {
                if (autoHint)
                    hintMsg.value = it.msg
            })
    }



    fun loadUserInfo(){
        // loadEnd is false while the request runs and true once it ends either way.
        loadEnd.value = false
        launchRequest<UserInfo>(this, {
            NetworkHolder.api.getUserInfo()
        }, {
            loadEnd.value = true
            // The cast throws if the routed path does not resolve to a UserService.
            val service =
                ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
            // The fetched profile takes the token already held by the service before it is saved,
            // so the saved profile keeps the current token rather than any token the response
            // carries.
            it.token = service.getUserInfo().token
            service.saveUserInfo(it)
        }, {
            hintMsg.value = it.msg
            loadEnd.value = true
        })

    }

}
