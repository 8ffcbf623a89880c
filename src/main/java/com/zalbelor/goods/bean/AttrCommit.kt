/*
 * Groups Attr entries with a name, price and total price; only num can be reassigned.
 */
package com.zalbelor.goods.bean

data class AttrCommit(
    val attr: List<Attr>,
    val name: String,
    var num: String,
    val price: String,
    val total_price: String
)
