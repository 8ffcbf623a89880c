package com.zalbelor.user.bean

/**
 * Counts and amounts are all Strings, so parse them before doing any arithmetic.
 */
data class TeamInfoBean(
    val count_num: String,//团队总人数
    val count_price: String,//团队总业绩
    val direct_num: String,//直推人数
    val jackpot_total: String,//奖池
    val zhitui_amount: String,//直推金额
    val jackpot_des: String,//说明
)
