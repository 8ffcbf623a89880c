/*
 * Result of a follow call; userId can be set after parsing.
 */
package com.zalbelor.video.bean

data class FollowBean(val is_follow: Boolean, var userId: Int)
