/*
 * Holds one coin entry: integer id, with sort, is_del and coin_name as strings.
 */
package com.alvotia.base.bean

data class CoinTypeBean(
    val id: Int,
    val sort: String,
    val is_del: String,
    val coin_name: String
)
