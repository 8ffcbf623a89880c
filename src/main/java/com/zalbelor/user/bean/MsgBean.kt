package com.zalbelor.user.bean

/**
 * A site message; is_read is 1 once read.
 */
data class MsgBean(
    val id: Int,
    val title: String,
    val content: String,
    var is_read: Int,
    val created_at: String
)
