/*
 * Builds a list screen from the base paging layout: initWidget wires the adapter into the refresh
 * layout and recycler view, and loadData starts feeding it pages from the view model. Both steps
 * call getAdapter, and clicks reach the subclass through a wrapper that reads the listener at
 * click time.
 */
package com.alvotia.base.ui.paging

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityPagingListBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.typeArgument
import com.alvotia.base.viewModel.BaseViewModel

/**
 * A screen that is one paged list under the title bar. The view model (second type argument,
 * activity scoped) gives the pages for [pagingParams]; a row click goes to [mItemClickListener].
 */
abstract class BasePagingActivity<T : Any, VM : BasePagingViewModel<T>> :
    BaseViewActivity<BaseActivityPagingListBinding>(R.layout.base_activity_paging_list) {

    /**
     * Created on first access from the activity's own store, so repeated reads return the same
     * view model while the activity lives.
     */
    val mViewModel: VM by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(typeArgument<VM>(1))
    }

    /**
     * Called in both initWidget and loadData, so it must return the same adapter each time;
     * otherwise the pages are submitted to an adapter that is not the one on screen.
     */
    abstract fun getAdapter(): BasePagingDataAdapter<T, *>

    open fun getManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    open val pagingParams: HashMap<String, Any>?
        get() = null

    /**
     * Read when a row is clicked, not when the list is set up, so it may be assigned after
     * initWidget; while it is null, clicks do nothing.
     */
    open var mItemClickListener: ((View, Int) -> Unit)? = null

    override fun getPageViewModel(): BaseViewModel? = mViewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        // Passes null for child clicks, so this screen offers no child click listener.
        getAdapter().showIn(
            mDataBinding.smartRefresh, mDataBinding.recyclerView, getManager(),
            { view, position -> mItemClickListener?.invoke(view, position) }, null
        )
    }

    override fun loadData() {
        // Collects in the activity's lifecycleScope; pagingParams is read once here, so a later
        // change does not reload.
        getAdapter().collectFrom(this, mViewModel, pagingParams)
    }
}
