/*
 * Links an id and goods_id to a pay_type and two rate values kept as strings.
 */
package com.zalbelor.goods.bean

data class BlendConfigBean(
    val goods_id: Int,
    val id: Int,
    val pay_type: String,
    val score_buy_money_rate: String,
    val score_buy_score_rate: String
)
