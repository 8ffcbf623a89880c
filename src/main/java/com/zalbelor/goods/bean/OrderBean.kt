/*
 * Serializable order summary: total price as text, freight as a Double.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class OrderBean(
    val order_id: Int,
    val total_price: String,
    val freight_money: Double,
    val order_no: String
): Serializable
