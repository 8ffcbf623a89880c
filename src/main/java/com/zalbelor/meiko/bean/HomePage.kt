/*
 * Paging fields total, per_page and current_page, plus a list of HomeGoodBean entries.
 */
package com.zalbelor.meiko.bean

data class HomePage(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val data:List<HomeGoodBean>
)
