/*
 * Pairs a team member's UserInfo with their price and zhitui_amount strings.
 */
package com.zalbelor.user.bean

import com.alvotia.base.entity.UserInfo

data class TeamUserBean(val price: String,//收益
                        val zhitui_amount: String,//直推金额
                        val user_id: Int,//用户id
                        val user: UserInfo) {
    /**
     * The text leaves out zhitui_amount and lists only price, user_id and user.
     */
    override fun toString(): String {
        return "TeamUserBean(price='$price', user_id=$user_id, user=$user)"
    }
}
