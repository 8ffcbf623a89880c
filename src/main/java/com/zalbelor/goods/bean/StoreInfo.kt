package com.zalbelor.goods.bean

import java.io.Serializable

/**
 * The store that sells a goods; service_url is its online service page, when it has one.
 */
data class StoreInfo(
    val store_name: String,
    val store_logo: String,
    val service_url: String?
) : Serializable
