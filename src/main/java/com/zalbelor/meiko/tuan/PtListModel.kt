package com.zalbelor.meiko.tuan

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig

class PtListModel(application: Application) : BasePagingViewModel<ProductBean>(application) {
    /**
     * requestMap must be non-null and hold class_id and category_id. Each refresh builds a new source
     * from them, and cachedIn keeps loaded pages for the view model's lifetime.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            PtGoodsSource(
                requestMap!!["class_id"].toString(),
                requestMap!!["category_id"].toString()
            )
        }
    ).flow.cachedIn(viewModelScope)
}
