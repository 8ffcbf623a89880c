package com.zalbelor.user.history

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.pagingConfig
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.BR
import kotlinx.coroutines.flow.Flow

/**
 * Pages from 1 of the user's lists; an empty page ends the list.
 */
class PageSource<T : Any>(private val load: suspend (page: Int) -> List<T>) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val data = load(page)
            LoadResult.Page(data, if (page > 1) page - 1 else null, if (data.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/** The pages [load] gives, kept while the view model lives. */
fun <T : Any> BaseViewModel.pages(load: suspend (page: Int) -> List<T>): Flow<PagingData<T>> =
    Pager(pagingConfig) { PageSource(load) }.flow.cachedIn(viewModelScope)

/** The data of a successful answer; a failure is thrown as an AppException. */
fun <T> ApiResponse<T>.orThrow(): T =
    if (isSuccess) responseData else throw AppException(responseCode, responseMsg, null)

/** Rows with the same [key] are the same entry; equal rows need no rebinding. */
fun <T : Any> diffBy(key: (T) -> Any) = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/**
 * Rows of the data-binding layout [layoutId], each bound as its "item".
 */
open class ItemAdapter<T : Any>(layoutId: Int, key: (T) -> Any) :
    BasePagingDataAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(diffBy(key), layoutId) {
    override fun onBindViewHolder(holder: BaseDataBindingHolder<ViewDataBinding>, position: Int) {
        holder.dataBinding?.apply {
            setVariable(BR.item, getItem(position))
            executePendingBindings()
        }
    }
}
