/*
 * Pairs a code with a name; equality compares both fields.
 */
package com.zalbelor.goods.bean

data class CompanyBean(
    val code: String,
    val name: String
)
