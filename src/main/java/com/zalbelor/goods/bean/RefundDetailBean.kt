package com.zalbelor.goods.bean

/**
 * The after-sale request of one order. refund_type 1 = refund only, 2 = return and refund; the
 * delivery fields are the return parcel, empty until the user sends it.
 */
data class RefundDetailBean(
    val order_id: Int,
    val refund_type: Int,
    val refund_type_cn: String,
    val refund_status: Int,
    val refund_status_cn: String,
    val refund_remark: String,
    val amount: String,
    val supplement: String,
    val created_at: String,
    val delivery_no: String,
    val delivery_code: String
)
