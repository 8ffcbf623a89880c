package com.zalbelor.goods.bean

/**
 * The group-buying state of an order for a product: how many buyers the group needs and has.
 */
data class TreeOrderStatus(
    val order_id: Int,
    val product_name: String,
    val status_cn: String,
    val need_num: Int,
    val join_num: Int
)
