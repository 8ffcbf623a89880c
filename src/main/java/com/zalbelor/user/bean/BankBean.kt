package com.zalbelor.user.bean

/**
 * A bank card of the user; sign_no is the card's signing number for card payments.
 */
data class BankBean(
    val id: Int,
    val bank_name: String,
    val bank_number: String,
    val true_name: String,
    val phone: String,
    val sign_no: String
)
