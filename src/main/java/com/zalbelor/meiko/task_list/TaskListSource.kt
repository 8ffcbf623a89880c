/*
 * Loads task packages page by page from the API, numbering pages from 1. A failed response or any
 * thrown exception becomes a LoadResult.Error, and refreshes restart at page 1.
 */
package com.zalbelor.meiko.task_list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.TaskListBean
import com.alvotia.http.AppException

class TaskListSource : PagingSource<Int, TaskListBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TaskListBean> {

        val page = params.key ?: 1

        return try {

            val map = HashMap<String, Any?>()
            map["page"] = page

            // Only the page number is sent. Example: page 3 returning items gives prevKey 2 and
            // nextKey 4.
            val response = ApiHolder.instance.apiService().getTaskList(map)

            //上一页页码
            val prevKey = if (page > 1) page - 1 else null
            //下一页页码
            val nextKey = if (response.responseData.isNullOrEmpty()) null else page + 1

            if (response.isSuccess()) {
                LogUtils.e("pre${prevKey}===nextKey${nextKey}")
                // An empty page ends the list. A null responseData throws here and is turned into
                // an Error by the catch below.
                LoadResult.Page(response.responseData!!, prevKey, nextKey)
            } else {
                // Carries the server's code and message in the error.
                LoadResult.Error(AppException(
                    code = response.responseCode,
                    msg = response.responseMsg,
                    data = ""
                ))
            }

        } catch (e: Exception) {
            LogUtils.e("Exception====${e.localizedMessage}")
            LoadResult.Error(e)
        }

    }

    /**
     * Returning null makes each refresh start again from page 1, whatever position had been
     * reached.
     */
    override fun getRefreshKey(state: PagingState<Int, TaskListBean>): Int? {
        return null
    }
}
