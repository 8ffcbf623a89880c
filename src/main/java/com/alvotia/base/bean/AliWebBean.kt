package com.alvotia.base.bean

/**
 * The Alipay web-payment page to open.
 */
data class AliWebBean(val url: String)
