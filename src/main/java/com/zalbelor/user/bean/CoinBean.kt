/*
 * Immutable record of one timestamped entry carrying an id, memo and float score.
 */
package com.zalbelor.user.bean

data class CoinBean(
    val createtime: String,
    val id: Int,
    val memo: String,
    val after:String,
    val score: Float
) {
    override fun toString(): String {
        // Leaves out after.
        return "CoinBean(createtime='$createtime', id=$id, memo='$memo', score=$score)"
    }
}
