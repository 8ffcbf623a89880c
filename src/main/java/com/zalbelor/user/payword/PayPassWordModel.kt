/*
 * Holds the state of the pay password reset flow, shared by the activity and its screens. sendCode
 * asks for an SMS code and starts a 60-second countdown that blocks resending. checkCode sets
 * codeChecked once the server accepts the code. commit validates the new password locally, then
 * saves it together with the stored smsCode. Results come back as hint messages and the
 * editSuccess flag.
 */
package com.zalbelor.user.payword

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UpdateUserBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Resetting the pay password: the SMS code is sent and checked first, then the new password is
 * saved with that code.
 */
class PayPassWordModel(application: Application) : BaseViewModel(application) {
    val phone = StringLiveData()
    val smsCode = StringLiveData()
    val password = StringLiveData()
    val passwordAgain = StringLiveData()

    /** Seconds until another code may be sent; 0 when one may. */
    val countDown = IntLiveData()
    val editSuccess = BooleanLiveData()
    private val codeChecked = BooleanLiveData()
    private var timer: Job? = null

    fun isCodeChecked() = codeChecked

    fun sendCode() {
        // A running countdown blocks another request, and so blocks a second timer.
        if (countDown.value > 0) return
        if (phone.value.isEmpty()) {
            hintMsg.value = "请输入手机号"
            return
        }
        request({ NetworkHolder.api.sendSmsSign(hashMapOf("phone" to phone.value, "event" to "pay_password")) }, {
            hintMsg.value = "验证码已发送"
            // The job is kept in timer so that stopCountDown can cancel it. Example: countDown
            // shows 60, 59 and so on down to 1, a second apart, then 0 again allows a resend.
            timer = viewModelScope.launch {
                for (left in 60 downTo 1) {
                    countDown.value = left
                    delay(1000)
                }
                countDown.value = 0
            }
        }, { hintMsg.value = it.msg }, true)
    }

    /** Stops the resend countdown. */
    fun stopCountDown() {
        timer?.cancel()
        // Forced to 0 because a cancelled loop never reaches its own reset.
        countDown.value = 0
    }

    fun checkCode(phone: String, code: String) {
        if (code.isEmpty()) {
            hintMsg.value = "请输入验证码"
            return
        }
        // Only a passing check sets codeChecked. A failure leaves it as it was and shows the
        // message.
        request({ NetworkHolder.api.checkSms(phone, code) }, { codeChecked.value = true }, { hintMsg.value = it.msg }, true)
    }

    fun commit() {
        val pwd = password.value
        // The password must be exactly six digits. For example, "12345" and "12a456" are both
        // refused before anything is sent.
        if (!Regex("\\d{6}").matches(pwd)) {
            hintMsg.value = "请输入6位数字密码"
            return
        }
        if (pwd != passwordAgain.value) {
            hintMsg.value = "两次输入的密码不一致"
            return
        }
        request({
            // Only the pay_password field is edited. The SMS code from step 1 is sent with it, so
            // smsCode must still hold that code.
            NetworkHolder.api.editUser(UpdatePostBean(mutableListOf("pay_password"), UpdateUserBean(pay_password = pwd), smsCode.value))
        }, {
            hintMsg.value = "支付密码设置成功"
            editSuccess.value = true
        }, { hintMsg.value = it.msg }, true)
    }
}
