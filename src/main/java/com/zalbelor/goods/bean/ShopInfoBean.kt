package com.zalbelor.goods.bean

/**
 * The user's application to open a store. status follows the user's store_status: 0 none yet,
 * 1 under review, 2 refused (remark says why), 3 open.
 */
data class ShopInfoBean(
    val status: Int,
    val status_cn: String,
    val store_name: String,
    val name: String,
    val mobile: String,
    val remark: String
)
