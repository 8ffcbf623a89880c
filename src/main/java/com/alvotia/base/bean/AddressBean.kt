package com.alvotia.base.bean

/**
 * A delivery address; is_default is 1 for the user's default one. isClick marks an address the
 * user has just picked, until a screen consumes the pick.
 */
data class AddressBean(
    val id: Int,
    val area_info: String,
    val address: String,
    val receive_name: String,
    val receive_tel: String,
    val is_default: Int = 0,
    var isClick: Boolean = false
)
