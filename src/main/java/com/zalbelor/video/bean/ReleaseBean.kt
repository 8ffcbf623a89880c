/*
 * Read-only record pairing integer ids and creation time with title, address, type and video URL.
 */
package com.zalbelor.video.bean

data class ReleaseBean(
    val address: String,
    val create_time: Int,
    val goods_id: Int,
    val id: Int,
    val title: String,
    val type_id: String,
    val video_url: String
)
