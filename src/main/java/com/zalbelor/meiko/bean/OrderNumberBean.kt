/*
 * Immutable holder of four integer counts, one per field, with no logic.
 */
package com.zalbelor.meiko.bean

data class OrderNumberBean(
    val daifahuo: Int,
    val daifukuan: Int,
    val daishouhuo: Int,
    val shouhou: Int
)
