package com.zalbelor.user.frozen_money

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.bean.CoinBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class FrozenMoneyCoinListModel(application: Application) :
    BasePagingViewModel<CoinBean>(application) {
    override fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<CoinBean>> {
        // The source factory reads "position" each time the pager builds a source; a null requestMap or
        // missing key gives the string "null", and toInt then throws. cachedIn shares loaded pages
        // for the life of viewModelScope.
        return Pager(
            pagingConfig,
            initialKey = null,
            pagingSourceFactory = { FrozenMoneySource(requestMap?.get("position").toString().toInt()) })
            .flow
            .cachedIn(viewModelScope)

    }

}
