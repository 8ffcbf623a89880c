/*
 * Groups one user's avatar, id, nickname and number, serializable as a whole.
 */
package com.zalbelor.video.bean

import java.io.Serializable

data class VideoUser(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val douyin_number: String
):Serializable
