/*
 * Holds a like flag and a count stored as text, plus three mutable integer ids.
 */
package com.zalbelor.video.bean

data class LikeBean(
    val is_like: Boolean,
    val like_num: String,
    var videoId: Int,
    var pid: Int,
    var childId: Int
)
