package com.zalbelor.goods.bean

import java.io.Serializable

/**
 * One order as the logistics and review screens get it: ids and numbers, with the image, name and
 * price of the goods shown (empty when the caller has none).
 */
data class GoodNormalBean(
    val id: Int,
    val order_no: String,
    val delivery_no: String,
    val image: String,
    val name: String,
    val price: String
) : Serializable
