/*
 * Backs the balance screen with network calls whose results reach the UI only through LiveData
 * fields. transfer sets transferSuccess, loadRule fills ruleBean, and loadUserInfo wraps its
 * request in loadEnd false then true. Failures post the server message to hintMsg, except in
 * loadRule when showError is false.
 */
package com.zalbelor.user.balance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.TransferRuleBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchRequest
import com.alvotia.base.viewModel.launchRequestLiveData

class BalanceModel(application: Application) : BaseViewModel(application) {
    var actionInt = IntLiveData()
    /**
     * False while the user info request is in flight, and true again after it succeeds or fails.
     */
    val loadEnd = BooleanLiveData()
    val transferSuccess = BooleanLiveData()
    val ruleBean = MutableLiveData<TransferRuleBean>()
    /**
     * Transfers `number` of the "money" type to userId. Success shows a hint and sets
     * transferSuccess; failure shows the server message.
     */
    fun transfer(userId: String, number: String, pwd: String) {
        launchRequest({
            NetworkHolder.api.transferTo(userId, number, "money", pwd)
        }, {
            hintMsg.value = "转账成功"
            transferSuccess.value = true
        }, {
            hintMsg.value = it.msg
        })
    }

    /**
     * The rule goes straight into ruleBean on success, so pass showError false for a background
     * load that should not show a hint on failure.
     */
    fun loadRule(showError: Boolean = true) {
        launchRequestLiveData(
            { NetworkHolder.api.getTransferRule() }, ruleBean, {
                if (showError) {
                    hintMsg.value = it.msg
                }
            })
    }

    fun loadUserInfo() {
        loadEnd.value = false
        launchRequest({
            NetworkHolder.api.getUserInfo()
        }, {
            loadEnd.value = true
            // The fresh user info is saved through the UserService behind this route, so other
            // screens reading that service see the new values.
            val service = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
            // keep the stored token when saving the refreshed user info
            it.token = service.userInfo.token
            service.saveUserInfo(it)
        }, {
            hintMsg.value = it.msg
            // Also set on failure, so a loading indicator tied to loadEnd stops either way.
            loadEnd.value = true
        })
    }
}
