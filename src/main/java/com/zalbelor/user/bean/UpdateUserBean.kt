/*
 * Holds user profile values for an update request.
 */
package com.zalbelor.user.bean

/**
 * Every property defaults to null, so a caller can pass just some of them by name, for example
 * UpdateUserBean(nickname = "a"), and the rest stay null.
 */
data class UpdateUserBean(val password: String? = null,
                          val pay_password: String? = null,
                          val nickname: String? = null,
                          val sex: String? = null,
                          val email: String? = null,
                          val avatar: String? = null,
                          val username: String? = null,
                          val douyin_number: String? = null)
