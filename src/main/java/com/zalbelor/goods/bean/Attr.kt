/*
 * Carries a quantity and a price as strings, each paired with its own text field.
 */
package com.zalbelor.goods.bean

data class Attr(
    val num: String,
    val num_text: String,
    val price: String,
    val price_text: String
)
