/*
 * Holds one task box's text, due date, price and rates as strings, with a repeat-buy flag and
 * category id.
 */
package com.zalbelor.meiko.bean

data class TaskBoxBean(
    val desc: String,
    val due_date: String,
    val id: Int,
    val is_repeat_buy: Boolean,
    val price: String,
    val title: String,
    val type: String,
    val money_rate:String,
    val score_rate:String,
    val product_category_id:Int
)
