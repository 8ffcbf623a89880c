/*
 * Feeds a Paging list from the search API. load sends the keyword and page and turns the answer
 * into a page or an error. SearchPtSource only changes the endpoint, by overriding search.
 */
package com.zalbelor.goods.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.GoodSearchBean
import com.zalbelor.goods.bean.SearchPage

/**
 * Pages (from 1) of the goods whose names hold [key]; an empty page ends the list.
 */
open class SearchSource(val key: String) : PagingSource<Int, GoodSearchBean>() {

    protected open suspend fun search(map: HashMap<String, Any>): ApiResponse<SearchPage> =
        GoodsClient.api.searchAllGoods(map)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodSearchBean> {
        val page = params.key ?: 1
        return try {
            val response = search(hashMapOf("keyword" to key, "page" to page))
            if (!response.isSuccess) {
                // A response that is not a success becomes an Error carrying its code and message.
                return LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }
            val rows = response.responseData?.data.orEmpty()
            // Page 1 has no previous key, and any page with rows offers page + 1, so loading stops
            // after the first empty page. For example, page 3 with rows gives keys 2 and 4.
            LoadResult.Page(rows, if (page > 1) page - 1 else null, if (rows.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodSearchBean>): Int? = null
}

/**
 * The same search over the group-buying products.
 */
class SearchPtSource(key: String) : SearchSource(key) {
    override suspend fun search(map: HashMap<String, Any>): ApiResponse<SearchPage> =
        GoodsClient.api.searchGoods(map)
}
