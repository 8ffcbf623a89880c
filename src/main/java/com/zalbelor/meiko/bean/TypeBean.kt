package com.zalbelor.meiko.bean

/**
 * A product type (class) of a goods category, shown as one tab of the goods picker.
 */
data class TypeBean(
    val id: Int,
    val name: String
)
