/*
 * Holds one sign-in entry: its sign and repair flags, id, name and integral value.
 */
package com.zalbelor.user.bean

data class SignData(
    val is_sign: Boolean,
    val is_repair: Boolean,
    val id: String,
    val integral: Int,
    val name: String)
