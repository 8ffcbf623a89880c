package com.zalbelor.goods.bean

/**
 * One spec a goods is sold in, at min_price each.
 */
data class Wholesale(
    val id: Int,
    val name: String,
    val min_price: String
)
