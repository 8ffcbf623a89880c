/*
 * An immutable pair of integer ids, topId and id, with data-class equality.
 */
package com.zalbelor.video.comment

data class ActionBean(
    val topId: Int,
    val id: Int
)
