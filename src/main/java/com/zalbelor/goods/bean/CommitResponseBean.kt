/*
 * Holds one order line with goods, store and price strings; only freight_money and remark are
 * mutable, and blend_info defaults to null.
 */
package com.zalbelor.goods.bean

data class CommitResponseBean(
    val attr: List<AttrCommit>,
    val goods_master_image: String,
    val goods_name: String,
    val total_price: String,
    var freight_money : Double,
    val goods_price: String,
    val id: Int,
    val cart_id: Int,
    val store: StoreInfo,
    val blend_info:BlendInfo? = null,
    val store_id: Int,
    var remark: String
)
