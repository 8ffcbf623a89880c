/*
 * Holds one comment as parsed from JSON; comment nests replies of the same type, and the var
 * fields can be changed in place after a like or delete.
 */
package com.zalbelor.video.bean

data class CommentBean(
    var comment: MutableList<CommentBean>,
    val content: String,
    val create_time: String,
    val reply_nickname: String,
    val friend_id: Int,
    val id: Int,
    val comment_num: String,
    val is_author: Boolean,
    var is_delete: Int,
    var is_like: Boolean,
    val is_report: Boolean,
    val is_reply: Boolean,
    val is_show: Int,
    val is_show_delete: Boolean,
    var like_num: String,
    val p_id: Int,
    val report_num: Int,
    val top_id: Int,
    val user: VideoUser,
    val user_id: Int
)
