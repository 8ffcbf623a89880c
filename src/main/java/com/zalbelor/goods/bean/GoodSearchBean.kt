package com.zalbelor.goods.bean

/**
 * One search result: a goods, or a group-buying product when searching those (id is then the
 * product's).
 */
data class GoodSearchBean(
    val id: Int,
    val goods_name: String,
    val goods_master_image: String,
    val goods_price: String
)

/**
 * One page of search results.
 */
data class SearchPage(
    val data: List<GoodSearchBean>
)
