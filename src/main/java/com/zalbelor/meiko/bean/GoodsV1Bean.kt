/*
 * Immutable goods record of an id and name, compared by value.
 */
package com.zalbelor.meiko.bean

data class GoodsV1Bean(
        val id: Int,
        val goods_name: String
)
