package com.alvotia.base.bean

/**
 * The outcome of a WeChat login: status 100 carries an auth code, 101 a failure message.
 */
data class WxLogInEventBean(val status: Int, val code: String, val msg: String)
