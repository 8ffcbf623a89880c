package com.alvotia.base.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.viewModel.AppViewModel;
import com.alvotia.base.viewModel.AppViewModelsKt;
import com.alvotia.base.viewModel.BaseViewModel;
import com.alvotia.base.viewModel.EventViewModel;

/**
 * A screen whose layout is a data-binding layout. The binding observes LiveData with this
 * activity as lifecycle owner, and the page view model's hints and loading state are shown
 * before initWidget runs. Java, so that Kotlin callers can use both the property and the getter
 * form of mDataBinding, appViewModel and eventViewModel.
 */
public abstract class BaseViewActivity<B extends ViewDataBinding> extends BaseActivity {

    private final int layoutId;
    private B mDataBinding;

    public BaseViewActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The view model whose hintMsg, showAppLoading and hideAppLoading this screen shows; null for
     * none.
     */
    @Nullable
    public abstract BaseViewModel getPageViewModel();

    @NonNull
    public B getMDataBinding() {
        return mDataBinding;
    }

    @NonNull
    public AppViewModel getAppViewModel() {
        return AppViewModelsKt.appViewModel();
    }

    @NonNull
    public EventViewModel getEventViewModel() {
        return AppViewModelsKt.eventViewModel();
    }

    @Override
    protected void setContentLayout() {
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mDataBinding.setLifecycleOwner(this);
        BaseViewModel viewModel = getPageViewModel();
        if (viewModel != null) {
            BaseViewKt.observeHints(viewModel, this, this);
        }
    }
}
