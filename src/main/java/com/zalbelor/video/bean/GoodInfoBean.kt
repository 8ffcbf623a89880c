/*
 * Product summary fields; Serializable, so instances can be written by Java serialization.
 */
package com.zalbelor.video.bean

import java.io.Serializable

data class GoodInfoBean(
    val id: Int, val goods_name: String, val goods_master_image: String, val shop_price_text: String,
) : Serializable
