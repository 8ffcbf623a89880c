package com.alvotia.base

/**
 * Payment methods; type is the name the server uses in pay_type.
 */
enum class PayType(val type: String) {
    ALIPAY("alipay"),
    ALIWEB("aliweb"),
    WXPAY("wxpay"),
    BALANCE("balance"),
    FROZEN_MONEY("frozen_money"),
    BLEND_PAY("blend_pay"),
    BANK("bank")
}
