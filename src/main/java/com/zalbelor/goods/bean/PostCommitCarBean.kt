/*
 * Pairs an integer address id with a list of CarCommitBean cart entries.
 */
package com.zalbelor.goods.bean

data class PostCommitCarBean(
    val address_id: Int,
    val cart: List<CarCommitBean>
)
