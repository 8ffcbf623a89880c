/*
 * Gson-mapped payload holding a goods id and an attr list, with address, type and product id
 * defaulting to empty or 0.
 */
package com.zalbelor.goods.bean

import com.google.gson.annotations.SerializedName
import com.zalbelor.goods.detail.WhoBeanNew

import java.io.Serializable

/**
 * Implements Serializable; only address_id is var, so it can be filled in after construction.
 */
data class PostBodyBeanNew(
    @SerializedName("goods_id")
    val goods_id: Int,
    @SerializedName("address_id")
    var address_id: String = "",
    @SerializedName("attr")
    val attr: List<WhoBeanNew>,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("product_id")
    val product_id: Int = 0
) : Serializable
