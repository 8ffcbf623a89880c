/*
 * Supplies Paging with pages of frozen_money coin records, keyed by 1-based page number, with type
 * choosing the record filter. Failed responses and thrown exceptions become LoadResult.Error
 * instead of escaping load.
 */
package com.zalbelor.user.frozen_money

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.CoinBean
import com.alvotia.http.AppException

class FrozenMoneySource( val type:Int) :
    PagingSource<Int, CoinBean>() {
    /**
     * A null key here makes a refresh restart from page 1 through the default at the next step.
     */
    override fun getRefreshKey(state: PagingState<Int, CoinBean>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinBean> {
        return try {
            val currentPage = params.key ?: 1
            // A type of 0 gives "all" and 1 gives "zc". Any other value, such as 2 or -1, gives
            // "sr".
            val filter = if (type == 0) {
                "all"
            } else if (type == 1) {
                "zc"
            } else {
                "sr"
            }
            val response = NetworkHolder.api.coinList(filter ,
                currentPage,"frozen_money")
            //当前页，上一页，下一页
            //如果当前页大于1，前一页为当前页-1，否则为null
            val prePage = if (currentPage > 1) currentPage - 1 else null
            if (response.isSuccess) {
                val coinBeanList = response.responseData
                //如果列表长度大于0，下一页为当前页+1，否则为null
                val nextPage = if (coinBeanList.isNotEmpty()) currentPage + 1 else null
                LogUtils.e("pre$prePage===nextKey$nextPage")
                // Example: key 2 with 10 items gives prevKey 1 and nextKey 3. An empty page gives
                // a nextKey of null, which stops further appends.
                LoadResult.Page(coinBeanList, prePage, nextPage)
            } else {
                // The server's code and message are carried in the error so that the UI can show
                // them.
                LoadResult.Error(
                    AppException(
                        response.responseCode, response.responseMsg, ""
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.e("Exception====" + e.localizedMessage)
            LoadResult.Error(e)
        }
    }
}
