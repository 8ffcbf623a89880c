/*
 * Loads the video list one page at a time, keyed by page number starting at 1. Each load builds a
 * query map from the constructor filters, calls getVideoList, and turns the response into a Page
 * or an Error. Appending stops once a page comes back empty.
 */
package com.zalbelor.video.index

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.VideoInfoBean
import com.alvotia.http.AppException

class VideoSource(
    private val tabKey: String? = null,
    private val type: String? = null,
    private val long: String? = null,
    private val lat: String? = null,
    private val isTask: Boolean = false
) :
    PagingSource<Int, VideoInfoBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoInfoBean> {
        try {
            // A null key means the first load, so it starts at page 1.
            val nextPage = params.key ?: 1
            val map = HashMap<String, Any>()
            // Null filters are left out of the map, while page and isTask are always sent.
            long?.let { map.put("long", it) }
            lat?.let { map.put("lat", it) }
            map.put("page", nextPage)
            tabKey?.let { map.put("tab_key", it) }
            type?.let { map.put("type", it) }
            map.put("isTask", isTask)
            val response = VideoNetwork.api.getVideoList(map)
            // For example, page 3 gives prevKey 2, and page 1 gets none.
            val prevKey: Int? = if (nextPage > 1) {
                nextPage - 1
            } else {
                null
            }
            var nextKey: Int? = null
            return if (response.isSuccess()) {

                val responseData = response.responseData
                // A non-empty page 3 gives nextKey 4; an empty list leaves it null, which ends
                // appending. A null list makes the !! below throw, and the catch turns that into
                // an Error.
                if (!responseData.isNullOrEmpty()) {
                    nextKey = nextPage + 1
                }
                LogUtils.e("pre${prevKey}===nextKey${nextKey}")
                LoadResult.Page(
                    data = responseData!!,
                    prevKey = prevKey,
                    nextKey = nextKey
                )

            } else {
                // A non-success response is wrapped with its code and message.
                LoadResult.Error(AppException(response.responseCode, response.responseMsg, ""))
            }
        } catch (e: Exception) {
            // Any exception, such as a network failure, becomes LoadResult.Error, so paging
            // reports it instead of crashing.
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, VideoInfoBean>): Int? {
        // Null makes a refresh restart from the initial key, which is page 1.
        return null
    }

}
