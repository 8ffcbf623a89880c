package com.zalbelor.video.user_video

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.index.VideoSource
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig
import kotlinx.coroutines.flow.Flow

class UserVideoModel(application: Application) : BasePagingViewModel<VideoInfoBean>(application) {


    override fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<VideoInfoBean>> {
        // Paging calls this factory on each refresh for a fresh VideoSource; type is null when the
        // requestMap or key is absent.
        return Pager(pagingConfig) {
            VideoSource(type = requestMap?.get("type")?.toString())
        }.flow.cachedIn(viewModelScope)
    }
}
