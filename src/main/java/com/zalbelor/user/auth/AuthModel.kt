package com.zalbelor.user.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.AuthConfig
import com.zalbelor.user.bean.RealInfoBean
import com.zalbelor.user.setup.reloadUser

/**
 * Identity verification: the server checks name and ID card and names the fee; a fee is paid
 * from the balance with an auth order; then the result is submitted and the user reloaded.
 */
class AuthModel(application: Application) : BaseViewModel(application) {
    val realInfo = MutableLiveData<RealInfoBean>()
    val authConfig = MutableLiveData<AuthConfig>()
    val authDone = BooleanLiveData()
    private var trueName = ""
    private var idCard = ""

    fun loadInfo() {
        requestToLiveData({ NetworkHolder.api.getRealNameInfo() }, realInfo) { hintMsg.value = it.msg }
    }

    fun check(name: String, card: String) {
        when {
            name.isBlank() -> hintMsg.value = "请输入真实姓名"
            card.isBlank() -> hintMsg.value = "请输入身份证号"
            else -> request({ NetworkHolder.api.checkRealName(card, name) }, {
                trueName = name
                idCard = card
                authConfig.value = it
            }, { hintMsg.value = it.msg }, true)
        }
    }

    fun pay(price: String) {
        request({ NetworkHolder.api.createAuthOrder(price, "balance") }, { submit(it.order_id) },
            { hintMsg.value = it.msg }, true)
    }

    /** [orderNo] is the paid auth order, "" when verifying is free. */
    fun submit(orderNo: String) {
        request({ NetworkHolder.api.upLoadAuth(idCard, trueName, orderNo, 1) }, {
            reloadUser {
                hintMsg.value = "认证成功"
                authDone.value = true
            }
        }, { hintMsg.value = it.msg }, true)
    }
}
