/*
 * Supplies the points mall list as a paged flow of ProductBean read from PtGoodsSource.
 */
package com.zalbelor.meiko.ping

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.tuan.PtGoodsSource
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig

/**
 * The points mall: the group-buying goods of every category, page by page.
 */
class PingViewModel(application: Application) : BasePagingViewModel<ProductBean>(application) {
    /**
     * requestMap is ignored, and the class and category ids are fixed at "0". Each call builds a
     * new Pager that starts at page 1. cachedIn keeps the loaded pages for as long as
     * viewModelScope lives.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) =
        Pager(config = pagingConfig, pagingSourceFactory = { PtGoodsSource("0", "0") }).flow.cachedIn(viewModelScope)
}
