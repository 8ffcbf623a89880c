package com.alvotia.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alvotia.base.viewModel.BaseViewModel

/**
 * A data-binding screen whose page view model is built from its first type argument, scoped to
 * the activity (the same instance `by viewModels` gives).
 */
abstract class BaseVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseViewActivity<DB>(0) {

    val mViewModel: VM by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(typeArgument<VM>(0))
    }

    abstract override fun getLayoutId(): Int

    override fun getPageViewModel(): BaseViewModel? = mViewModel
}
