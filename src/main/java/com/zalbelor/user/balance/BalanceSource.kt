/*
 * Loads the balance history for Paging 3, one server page per request, with page numbers starting
 * at 1. The type given to the constructor becomes a filter string sent with every request. Server
 * errors and thrown exceptions both become LoadResult.Error, so the pager shows an error state.
 */
package com.zalbelor.user.balance

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.BalanceBean
import com.alvotia.http.AppException

class BalanceSource(val type: Int) : PagingSource<Int, BalanceBean>() {
    /**
     * Returning null makes each refresh start again from page 1, not near the last position shown.
     */
    override fun getRefreshKey(state: PagingState<Int, BalanceBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BalanceBean> {
        try {
            val pageIndex = params.key ?: 1
            // Type 0 sends an empty filter, type 1 sends "1", and any other value sends "0".
            val filter = if (type == 0) {
                ""
            } else if (type == 1) {
                "1"
            } else "0"
            val response = NetworkHolder.api.balanceList(filter, pageIndex)
            // Page 1 has no previous key, so loading backwards stops there; page 3 gives a preKey
            // of 2.
            val preKey = if (pageIndex > 1) pageIndex - 1 else null
            var nextKey: Int? = null
            return if (response.isSuccess) {
                val data = response.responseData
                // An empty page leaves nextKey null, which ends appending, while a non-empty page
                // 2 gives a nextKey of 3.
                if (data.isNotEmpty()) {
                    nextKey = pageIndex + 1
                }
                LogUtils.e("pre${preKey}===nextKey$nextKey")
                LoadResult.Page(data, preKey, nextKey)
            } else {
                LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }
}
