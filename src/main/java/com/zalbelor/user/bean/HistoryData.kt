package com.zalbelor.user.bean

/**
 * A goods row of the browsing history and of the favourites.
 */
data class HistoryData(
    val id: Int,
    val goods_id: Int,
    val goods_name: String,
    val goods_image: String,
    val price: String,
    val created_at: String
)
