/*
 * Has the same fields as BlendConfigBean plus a type string; both rates stay unparsed strings.
 */
package com.zalbelor.goods.bean

data class BlendInfo(
    val id: Int,
    val type: String,
    val goods_id: Int,
    val pay_type: String,
    val score_buy_score_rate: String,
    val score_buy_money_rate: String
)
