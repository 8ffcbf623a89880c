package com.alvotia.base.bean

/**
 * An order created for a payment (recharge, task package).
 */
data class OrderBean(val order_id: String)
