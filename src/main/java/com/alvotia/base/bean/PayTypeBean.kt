package com.alvotia.base.bean

/**
 * A payment method the server offers; frozen_money is the balance it can spend, where it has one.
 */
data class PayTypeBean(
    val pay_type: String,
    val is_open: Boolean,
    val frozen_money: String = ""
)
