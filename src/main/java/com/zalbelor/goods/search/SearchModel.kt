/*
 * Holds the search keyword and creates the paged result streams, choosing between the two sources
 * by a flag.
 */
package com.zalbelor.goods.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.ui.paging.pagingConfig
import com.alvotia.base.viewModel.BaseViewModel

class SearchModel(application: Application) : BaseViewModel(application) {

    val searchKey = StringLiveData()
    /**
     * Each call creates a new Pager; cachedIn keeps its loaded pages within viewModelScope.
     */
    fun loadData(key: String, isPt: Boolean = false) = Pager(pagingConfig) {
        if (isPt) SearchPtSource(key) else SearchSource(key)
    }.flow.cachedIn(viewModelScope)

}
