package com.alvotia.base.bean

/**
 * A bank card picked for a payment. isSelect marks a fresh pick until a screen consumes it.
 */
data class SelectBankBean(
    val bankId: String,
    val bankName: String,
    val bankNumber: String,
    val signNo: String,
    var isSelect: Boolean = true
)
