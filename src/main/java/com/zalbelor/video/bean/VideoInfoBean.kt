/*
 * Describes one video: ids, text fields, counts stored as strings, URLs, and nested VideoUser and
 * GoodInfoBean.
 */
package com.zalbelor.video.bean

import java.io.Serializable

/**
 * Follow, like, delete and count fields are var so they can be changed in place; Java
 * serialization throws unless VideoUser and GoodInfoBean are serializable too.
 */
data class VideoInfoBean(
    val address: String,
    var comment_num: String,
    val goods_id: Int,
    val id: Int,
    var is_follow: Boolean,
    var is_del: Boolean,
    var is_like: Boolean,
    val is_show_follow: Boolean,
    var like_num: String,
    val title: String,
    val user: VideoUser,
    val goods_info: GoodInfoBean,
    val user_id: Int,
    val video_url: String,
    val view_url: String,
    val status_name: String,
    val create_time: String

): Serializable
