/*
 * Serializable snapshot of one order, built by both converter functions; delivery_no is optional.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class OrderActionData(
    val orderId: Int,
    val order_no: String,
    val orderStatus: Int,//订单状态
    val orderRefundStatus: Int,
    val delivery_no: String = "",
    val orderGoods: List<OrderDetailGood>,
    val totalPrice: String
) : Serializable
