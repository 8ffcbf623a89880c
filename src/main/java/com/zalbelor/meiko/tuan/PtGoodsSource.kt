/*
 * Loads pages of products for one class and category from the remote goods-list service for the
 * paging library. load turns a page number into a request map, calls the service, and wraps the
 * returned list in a page whose neighbour keys step by one. An unsuccessful response or any thrown
 * exception becomes an error result. getRefreshKey recovers a page number near the user's position
 * when the list is reloaded.
 */
package com.zalbelor.meiko.tuan

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.http.AppException

class PtGoodsSource(val classId: String, val categoryId: String) : PagingSource<Int, ProductBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductBean> {
        try {
            // The first load has no key, so paging starts at page 1.
            val pageNum = params.key ?: 1
            val paramsMap = hashMapOf<String, Any>(
                "page" to pageNum,
                "class_id" to classId,
                "category_id" to categoryId
            )

            val response = ApiHolder.instance.apiService().getPtGoodsList(paramsMap)
            val prevKey = if (pageNum > 1) pageNum - 1 else null
            val nextKey = if (response.isSuccess) {
                // A null or empty list gives a null nextKey, which stops further loads; page 3
                // with items gives nextKey 4.
                if (response.responseData == null || response.responseData!!.isNullOrEmpty()) null else pageNum + 1
            } else {
                return LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }

            LogUtils.e("pre${prevKey}===nextKey${nextKey}")
            return LoadResult.Page(data = response.responseData!!, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }


    override fun getRefreshKey(state: PagingState<Int, ProductBean>): Int? {
        LogUtils.d("getRefresh=======${state.anchorPosition}")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            LogUtils.d("getRefresh=======${state.anchorPosition}")
            // With prevKey 2 the anchored page is 3; on page 1 prevKey is null, so nextKey 2 minus
            // 1 also gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
