/*
 * Holds four Int totals with no defaults, validation or derived values.
 */
package com.zalbelor.goods.bean

data class Rate(
    val agreeAll: Int,
    val scoreAll: Int,
    val serviceAll: Int,
    val speedAll: Int
)
