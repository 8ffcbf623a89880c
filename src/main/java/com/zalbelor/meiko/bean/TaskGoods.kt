/*
 * Holds a task's goods title and money amounts as strings, with an integer ratio and id.
 */
package com.zalbelor.meiko.bean

data class TaskGoods(
    val adv_money: String,
    val id: Int,
    val parent_ratio: Int,
    val push_money: String,
    val title: String
)
