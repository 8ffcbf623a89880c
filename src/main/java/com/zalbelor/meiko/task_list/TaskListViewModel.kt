package com.zalbelor.meiko.task_list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.bean.TaskListBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig
import com.alvotia.base.viewModel.request
import kotlinx.coroutines.flow.Flow

class TaskListViewModel(application: Application) : BasePagingViewModel<TaskListBean>(application) {

    val pingData = MutableLiveData<List<PingBean>>()

    /**
     * Categories are requested as soon as the ViewModel is created, separately from the paged
     * list.
     */
    init {
        loadType()
    }

    override fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<TaskListBean>> {
        // requestMap is ignored. The factory builds a fresh TaskListSource each time, because a
        // PagingSource can't be reused after invalidation. cachedIn keeps loaded pages for the
        // life of viewModelScope.
        return Pager(config = pagingConfig, pagingSourceFactory = { TaskListSource() })
            .flow.cachedIn(viewModelScope)
    }

    /**
     * 分类
     */
    fun loadType() {
        request(
            {
                val map = HashMap<String, Any>()
                ApiHolder.instance.apiService().getPingTypeList(map)
            },
            { list ->
                pingData.value = list
            }
        )
    }
}
