/*
 * Immutable record of three text fields plus a list of DayBean entries.
 */
package com.zalbelor.meiko.bean

data class Result(
    val text_one: String,
    val text_two: String,
    val text_three: String,
    val list: List<DayBean>
)
