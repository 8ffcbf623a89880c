/*
 * Rating summary: good rate and score as strings, plus labels.
 */
package com.zalbelor.goods.bean

data class OrderCommentDataBean(
    val good_rate: String,
    val label: List<Label>,
    val score: String
)
