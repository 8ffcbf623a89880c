/*
 * Immutable record of one listed good: image, name, price as text, integer sale, need and comment
 * counts, store name and make_amount text.
 */
package com.zalbelor.meiko.bean

data class HomeGoodBean(
    val goods_master_image: String,
    val goods_name: String,
    val goods_price: String,
    val goods_sale: Int,
    val id: Int,
    val need: Int,
    val order_comment_count: Int,
    val store_name: String,
    val make_amount:String
)
