/*
 * Holds one task entry that nests a TaskGoods and a GoodsV1Bean beside its ids, goods count, times
 * and price strings.
 */
package com.zalbelor.meiko.bean

data class TaskListBean(
    val adv_goods_id: Int,
    val end_time: String,
    val goods: TaskGoods,
    val goods_v1: GoodsV1Bean,
    val goods_num: Int,
    val id: Int,
    val order_id: Int,
    val integral: String,
    val pay_price: String,
    val release_day: String,
    val user_id: Int
)
