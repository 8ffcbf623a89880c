package com.alvotia.base.bean

/**
 * A WeChat app-payment order, as the pay_package JSON gives it.
 */
data class WxOrderBean(
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
