/*
 * Holds the card form fields as LiveData that the form writes into, and sends them to addBank as
 * one map. On success it raises addSuccess, and any failure goes to hintMsg.
 */
package com.zalbelor.user.bank.fragment

import android.app.Application
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.zalbelor.user.NetworkHolder

/**
 * The card form: holder, card number, bank and the phone the bank knows.
 */
class BankAddModel(application: Application) : BaseViewModel(application) {
    val number = StringLiveData()
    val trueName = StringLiveData()
    val bankName = StringLiveData()
    val phone = StringLiveData()
    val addSuccess = BooleanLiveData()

    fun add() {
        // Spaces are stripped from anywhere in the card number, so "6222 0000" is sent as
        // "62220000"; the other fields are only trimmed.
        val form = hashMapOf<String, Any>(
            "true_name" to trueName.value.trim(), "bank_number" to number.value.replace(" ", ""),
            "bank_name" to bankName.value.trim(), "phone" to phone.value.trim()
        )
        // The check runs after cleanup, so a holder name of only spaces counts as empty and stops
        // the request.
        if (form.values.any { it.toString().isEmpty() }) {
            hintMsg.value = "请填写完整的银行卡信息"
            return
        }
        request({ NetworkHolder.api.addBank(form) }, { addSuccess.value = true }, { hintMsg.value = it.msg }, true, "提交中...")
    }
}
