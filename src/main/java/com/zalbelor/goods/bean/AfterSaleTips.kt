/*
 * Pairs a list of text lines with one separate tip string, both immutable.
 */
package com.zalbelor.goods.bean

data class AfterSaleTips(
    val list: List<String>,
    val tip: String
)
