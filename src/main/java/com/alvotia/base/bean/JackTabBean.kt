/*
 * Pairs a tab title with an integer id, compared by value.
 */
package com.alvotia.base.bean

data class JackTabBean(
    val title: String,
    val id: Int
)
