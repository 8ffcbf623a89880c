/*
 * Holds two counts and a message, with is_finish as an Int, unlike TaskConfig's Boolean.
 */
package com.zalbelor.video.bean

data class TaskResult(
    val finish_num: Int,
    val num: Int,
    val is_finish: Int,
    val msg: String
)
