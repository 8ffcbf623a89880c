package com.zalbelor.user.bean

/**
 * One balance record: money is negative for money going out; after is the balance left.
 */
data class BalanceBean(
    val id: Int,
    val money: Float,
    val memo: String,
    val after: String,
    val created_at: String
)
