/*
 * Declares the base ViewModel for paged screens, which turns an optional map of request parameters
 * into a flow of paged items.
 */
package com.alvotia.base.ui.paging

import android.app.Application
import androidx.paging.PagingData
import com.alvotia.base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

abstract class BasePagingViewModel<out T : Any>(application: Application) : BaseViewModel(application) {
    abstract fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<@UnsafeVariance T>>
}
