/*
 * Wraps a CarPostBean list, which Gson writes under the key card_info.
 */
package com.zalbelor.goods.bean

import com.google.gson.annotations.SerializedName

data class PostCarBean(
    @SerializedName("card_info")
    val cardInfo: List<CarPostBean>
)
