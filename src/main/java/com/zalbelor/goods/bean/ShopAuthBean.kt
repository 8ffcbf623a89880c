package com.zalbelor.goods.bean

/**
 * The answer to a store application: its new status (see ShopInfoBean).
 */
data class ShopAuthBean(
    val status: Int,
    val status_cn: String
)
