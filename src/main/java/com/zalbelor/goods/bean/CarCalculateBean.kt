/*
 * Wraps a list of Cart entries with total_card_price as a string and total_num as an integer.
 */
package com.zalbelor.goods.bean

data class CarCalculateBean(
    val `data`: List<Cart>,
    val total_card_price: String,
    val total_num: Int
)
