/*
 * Maps either order response type onto OrderActionData, so both sources share one shape.
 */
@file:JvmName("OrderActionDataKt")

package com.zalbelor.goods.bean

/**
 * Arguments are positional and must follow the constructor order: id, number, status, refund,
 * delivery, goods, price.
 */
fun orderDetailToBean(bean: OrderDetailBean): OrderActionData {
    return OrderActionData(
        bean.id, bean.order_no, bean.order_status, bean.refund_status,
        bean.delivery_no, bean.order_goods, bean.total_price
    )
}

/**
 * Mirrors orderDetailToBean, so keep the two mappings in step.
 */
fun orderItemToBean(bean: OrderResponseBean): OrderActionData {
    return OrderActionData(
        bean.id, bean.order_no, bean.order_status, bean.refund_status,
        bean.delivery_no, bean.order_goods, bean.total_price
    )
}
