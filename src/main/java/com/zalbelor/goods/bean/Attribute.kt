/*
 * Immutable name and value string pair, with data-class equality and copy.
 */
package com.zalbelor.goods.bean

data class Attribute(
    val name: String,
    val value: String
)
