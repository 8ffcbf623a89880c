package com.zalbelor.goods.bean

/**
 * 优惠券
 * money=满减，use_money=满多少元可以使用
 */
data class Coupon(
        val content: String,
        val id: Int,
        val money: Int,
        val name: String,
        val use_money: Int
)
