/*
 * Immutable record pairing an integer id with a name, a text price and thumb.
 */
package com.zalbelor.meiko.bean

data class PingBean(
    val id: Int,
    val name: String,
    val price: String,
    val thumb: String
)
