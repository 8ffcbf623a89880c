/*
 * Immutable record with goods_id apart from its own id, text price and sale_amount, an is_blend
 * flag, and integer purch_num and total_num.
 */
package com.zalbelor.meiko.bean

data class ProductBean(
    val goods_id: Int,
    val goods_master_image: String,
    val goods_name: String,
    val id: Int,
    val price: String,
    val is_blend:Boolean,
    val sale_amount:String,
    val purch_num:Int,
    val total_num:Int
)
