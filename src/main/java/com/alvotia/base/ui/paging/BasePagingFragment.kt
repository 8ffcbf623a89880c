package com.alvotia.base.ui.paging

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseFragmentPagingListBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.typeArgument
import com.alvotia.base.viewModel.BaseViewModel

/**
 * A fragment that is one paged list. Its view model comes from [createOpenViewModel], asked after
 * initWidget; the pages for [params] load when the fragment is first shown. Row and child clicks
 * go to [mItemClickListener] and [mItemChildClickListener].
 */
abstract class BasePagingFragment<T : Any, VM : BasePagingViewModel<T>> :
    BaseViewFragment<BaseFragmentPagingListBinding>(R.layout.base_fragment_paging_list) {

    private val mViewModel: VM by lazy { createOpenViewModel() }

    abstract fun getAdapter(): BasePagingDataAdapter<T, *>

    open var mItemClickListener: ((View, Int) -> Unit)? = null

    open var mItemChildClickListener: ((View, Int) -> Unit)? = null

    /**
     * The key of the view model in this fragment's store.
     */
    open val viewmodelKey: String
        get() = javaClass.name

    open val params: HashMap<String, Any>?
        get() = null

    /**
     * By default the view model class is the second type argument, kept under [viewmodelKey].
     */
    open fun createOpenViewModel(): VM =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(viewmodelKey, typeArgument<VM>(1))

    override fun getFragmentViewModel(): BaseViewModel? = mViewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        getAdapter().showIn(
            mViewBinding.smartRefresh, mViewBinding.recyclerView, LinearLayoutManager(requireContext()),
            { view, position -> mItemClickListener?.invoke(view, position) },
            { view, position -> mItemChildClickListener?.invoke(view, position) }
        )
    }

    override fun loadData() {}

    override fun lazyLoadData() {
        getAdapter().collectFrom(viewLifecycleOwner, mViewModel, params)
    }
}
