/*
 * Describes one bought line item: quantity and price as Strings, SKU name and its StoreInfo.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class OrderDetailGood(
    val buy_num: String,
    val goods_id: Int,
    val goods_image: String,
    val goods_name: String,
    val goods_price: String,
    val sku_name: String,
    val store: StoreInfo
): Serializable
