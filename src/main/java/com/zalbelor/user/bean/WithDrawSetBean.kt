package com.zalbelor.user.bean

/**
 * Withdrawal terms: the smallest amount, the fee in percent, and the Alipay account last used.
 */
data class WithDrawSetBean(
    val min_money: String,
    val fee_rate: String,
    val alipay_account: String,
    val alipay_name: String
)
