/*
 * Record shaped like CoinBean, with a deduction amount in place of score.
 */
package com.zalbelor.user.bean

data class DkBean(
    val createtime: String,
    val id: Int,
    val memo: String,
    val after:String,
    val deduction: Float
) {
    override fun toString(): String {
        // Prints deduction under score and omits after.
        return "CoinBean(createtime='$createtime', id=$id, memo='$memo', score=$deduction)"
    }
}
