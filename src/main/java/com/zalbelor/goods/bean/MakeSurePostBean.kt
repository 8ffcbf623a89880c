package com.zalbelor.goods.bean

import com.google.gson.annotations.SerializedName
import com.zalbelor.goods.detail.WhoBeanNew

/**
 * The order to create from a goods detail: the goods, its specs and counts, and where it goes.
 */
data class MakeSurePostBean(
    val goods_id: Int,
    val address_id: Int,
    val remark: String,
    val attr: List<WhoBeanNew>,
    val type: String,
    val product_id: Int
)

/**
 * One cart line of a cart order, with the buyer's remark for it; sent as cart_id.
 */
data class CarCommitBean(
    @SerializedName("cart_id")
    val id: Int,
    val num: Int,
    var remark: String
)
