package com.zalbelor.goods.bean

/**
 * The tracking of one parcel: the courier company, the number, and its steps newest first.
 */
data class CourierBean(
    val company_name: String,
    val courier_number: String,
    val list: List<CourierTrace>
)

data class CourierTrace(
    val time: String,
    val context: String
)
