/*
 * Holds two read-only flags, is_show and is_finish, both Boolean.
 */
package com.zalbelor.video.bean

data class TaskConfig(
    val is_show: Boolean,
    val is_finish: Boolean,
)
