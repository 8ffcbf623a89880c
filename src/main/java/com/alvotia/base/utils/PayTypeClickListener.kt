package com.alvotia.base.utils

/**
 * The `click` variable of base_choose_pay_type: one callback per pay option.
 */
interface PayTypeClickListener {
    fun onWxPayClick()
    fun onAliPayClick()
    fun onAliWebPayClick()
    fun onBalancePayClick()
    fun onFrozenPayClick()
    fun onBlendPayClick()
    fun onBankPayClick()
    fun onBankSelectClick()
}
