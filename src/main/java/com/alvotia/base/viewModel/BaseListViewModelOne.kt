/*
 * Paged-list base view model: refresh and loadMore pass getBaseData to request, then send the
 * outcome to separate data LiveData, success flags and the refreshing spinner, and both use the
 * shared pageNum counter.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.http.ApiResponse

abstract class BaseListViewModelOne<T>(application: Application) : BaseViewModel(application) {

    //刷新用的
    var refreshData = MutableLiveData<List<T>>()

    //加载更多用的
    var loadMoreData = MutableLiveData<List<T>>()

    //刷新动画。
    var refreshing = BooleanLiveData()

    //加载更多用的
    var loadMoreSuccess = BooleanLiveData()

    //刷新用的
    var refreshSuccess = BooleanLiveData()

    /**
     * Next page for loadMore: set to 2 by a successful refresh, then raised by one for each
     * non-null loadMore result, e.g. 2 → 3.
     */
    var pageNum = 1

    abstract suspend fun getBaseData(isFresh: Boolean): ApiResponse<List<T>>

    /**
     * Both keys get the same value: 1 on refresh, otherwise pageNum, e.g. 2 right after a refresh.
     */
    open fun getParams(isFresh: Boolean): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        if (isFresh) {
            map["page"] = 1
            map["pageNum"] = 1
        } else {
            map["page"] = pageNum
            map["pageNum"] = pageNum
        }
        return map
    }

    open fun loadMore() {
        request(this,

            {
                getBaseData(false)
            },

            {
                // Null data still reports success below but leaves pageNum unchanged; an empty
                // non-null list still moves to the next page.
                it?.let { data ->
                    pageNum++
                    loadMoreData.value = data
                }
                loadMoreSuccess.value = true
            },

            {
                loadMoreSuccess.value = false
                ToastUtils.showShort(it.msg)
            }
        )
    }

    open fun refresh() {
        request(this,

            {
                getBaseData(true)
            },

            {
                refreshing.value = false

                // 刷新成功后下一次加载更多从第2页开始
                pageNum = 2
                // Null data is posted as an empty list.
                it?.let { data ->
                    refreshData.value = data
                } ?: run {
                    refreshData.value = arrayListOf()
                }
                refreshSuccess.value = true
            },

            {
                refreshing.value = false
                refreshSuccess.value = false
                ToastUtils.showShort(it.msg)
            }
        )
    }

    /**
     * Only turns on the spinner flag; it does not start refresh.
     */
    open fun refreshNeedAnimation() {
        refreshing.value = true
    }
}
