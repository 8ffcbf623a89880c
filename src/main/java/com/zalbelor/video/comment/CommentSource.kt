/*
 * Loads one page of comments for a video, keyed by page number starting at 1. The previous key is
 * the page before, or null on page 1. The next key is the page plus one unless the returned list
 * is null or empty, which ends appending. For example, page 3 with items gives keys 2 and 4, while
 * an empty page 1 gives null and null. An unsuccessful response or any thrown exception becomes a
 * LoadResult.Error.
 */
package com.zalbelor.video.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.CommentBean
import com.alvotia.http.AppException

class CommentSource(private val videoId: Int) : PagingSource<Int, CommentBean>() {

    /**
     * Null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentBean> {
        try {
            // params.key 是通过 getRefreshKey 方法计算出来的加载 key,第一次加载为 null
            val nextPageNum = params.key ?: 1
            val result =
                VideoNetwork.api.getComments(videoId, nextPageNum)
            val preKey = if (nextPageNum>1) nextPageNum - 1 else null
            if (result.isSuccess) {
                val list = result.responseData
                val nextKey = if (result.responseData == null || list==null ||list.isEmpty()) null else nextPageNum + 1
                LogUtils.e("pre$preKey===nextKey$nextKey")
                return LoadResult.Page(
                    data = list.orEmpty(),          // 页面数据
                    prevKey = preKey,               // 上一页的 key
                    nextKey = nextKey               // 下一页的 key
                )
            }
            return LoadResult.Error(AppException(result.responseCode, result.responseMsg, ""))
        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            return LoadResult.Error(e)
        }
    }
}
