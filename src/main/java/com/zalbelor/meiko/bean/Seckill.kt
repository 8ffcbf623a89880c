/*
 * Holds one goods listing's names, image, prices and sale figure as strings, keyed by an integer
 * id.
 */
package com.zalbelor.meiko.bean

data class Seckill(
    val goods_market_price: String,
    val goods_master_image: String,
    val goods_name: String,
    val goods_price: String,
    val goods_sale: String,
    val goods_subname: String,
    val id: Int
)
