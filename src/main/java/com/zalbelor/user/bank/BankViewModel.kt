package com.zalbelor.user.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestToLiveData
import com.alvotia.base.viewModel.sharedViewModel
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.BankBean

/**
 * The bank card screens' shared state: the route flags, the user's cards, and a card picked for a
 * payment.
 */
class BankViewModel(application: Application) : BaseViewModel(application) {
    private val select = BooleanLiveData()
    private val fromPay = BooleanLiveData()
    val bankList = MutableLiveData<MutableList<BankBean>>()

    /** True when the screen was opened to pick a card. */
    fun isSelect() = select

    /** True when the screen was opened from a payment. */
    fun isFromPay() = fromPay

    fun loadBankList() {
        requestToLiveData({ NetworkHolder.api.loadBankList() }, bankList, { hintMsg.value = it.msg })
    }

    /** Hands [bank] to the pay or recharge screen that asked for a card. */
    fun pick(bank: BankBean) {
        sharedViewModel(this).selectBank.value =
            SelectBankBean(bank.id.toString(), bank.bank_name, bank.bank_number, bank.sign_no)
    }
}
