/*
 * Gson writes goodsId under the key goods_id, alongside type and the buy_info list of WhoBeanNew
 * entries.
 */
package com.zalbelor.goods.bean

import com.google.gson.annotations.SerializedName
import com.zalbelor.goods.detail.WhoBeanNew

data class PostBodyBean(
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("buy_info")
    val buy_info: List<WhoBeanNew>
)
