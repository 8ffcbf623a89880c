package com.alvotia.base.bean

/**
 * The answer to a payment: the method used and, for the SDK methods, the package to hand on.
 */
data class PayResultBean(
    val pay_type: String,
    val pay_package: String?
)
