/*
 * Holds a video type's numeric id alongside its display name.
 */
package com.zalbelor.video.bean

data class VideoTypeBean(
    val id: Int,
    val name: String
)
