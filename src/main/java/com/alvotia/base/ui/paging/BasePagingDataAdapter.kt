package com.alvotia.base.ui.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A PagingDataAdapter whose rows are [layoutId] in BRVAH holders: a BaseDataBindingHolder for a
 * data-binding layout, else a BaseViewHolder. The listeners get the clicked view and the row's
 * position in this adapter (also inside a ConcatAdapter).
 */
abstract class BasePagingDataAdapter<T : Any, VH : BaseViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes private val layoutId: Int
) : PagingDataAdapter<T, VH>(diffCallback) {

    private val childClickViewIds = LinkedHashSet<Int>()
    private var itemClickListener: ((View, Int) -> Unit)? = null
    private var itemChildClickListener: ((View, Int) -> Unit)? = null
    private var itemLongClickListener: ((View, Int) -> Boolean)? = null

    /**
     * Views of a row, by id, whose clicks go to the child click listener.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    fun setMItemClickListener(listener: ((View, Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun setMItemChildClickListener(listener: ((View, Int) -> Unit)?) {
        itemChildClickListener = listener
    }

    fun setMItemLongClickListener(listener: ((View, Int) -> Boolean)?) {
        itemLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // A data-binding layout's root carries its "layout/<name>_0" tag.
        @Suppress("UNCHECKED_CAST")
        val holder = (if (view.tag is String) BaseDataBindingHolder<ViewDataBinding>(view) else BaseViewHolder(view)) as VH
        view.setOnClickListener { v ->
            holder.position()?.let { itemClickListener?.invoke(v, it) }
        }
        view.setOnLongClickListener { v ->
            holder.position()?.let { itemLongClickListener?.invoke(v, it) } ?: false
        }
        childClickViewIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { v ->
                holder.position()?.let { itemChildClickListener?.invoke(v, it) }
            }
        }
        return holder
    }

    private fun RecyclerView.ViewHolder.position(): Int? =
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
}

/**
 * Shows the adapter in [list] with a load-state footer; pulling [refreshLayout] reloads from the
 * first page, and its spinner turns while the first page loads.
 */
internal fun BasePagingDataAdapter<*, *>.showIn(
    refreshLayout: SwipeRefreshLayout, list: RecyclerView, manager: RecyclerView.LayoutManager,
    itemClick: (View, Int) -> Unit, itemChildClick: ((View, Int) -> Unit)?
) {
    setMItemClickListener(itemClick)
    setMItemChildClickListener(itemChildClick)
    list.layoutManager = manager
    list.adapter = withLoadStateFooter(BaseLoadFooterAdapter { retry() })
    refreshLayout.setOnRefreshListener { refresh() }
    addLoadStateListener { refreshLayout.isRefreshing = it.refresh is LoadState.Loading }
}

/**
 * Fills the adapter with the pages of [viewModel] while [owner] lives.
 */
internal fun <T : Any> BasePagingDataAdapter<T, *>.collectFrom(
    owner: LifecycleOwner, viewModel: BasePagingViewModel<T>, params: HashMap<String, Any>?
) {
    owner.lifecycleScope.launch {
        viewModel.loadData(params).collectLatest { submitData(it) }
    }
}
