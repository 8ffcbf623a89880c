package com.alvotia.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvotia.base.viewModel.AppViewModel;
import com.alvotia.base.viewModel.AppViewModelsKt;
import com.alvotia.base.viewModel.BaseViewModel;
import com.alvotia.base.viewModel.EventViewModel;

/**
 * A fragment whose layout is a data-binding layout. Once the view exists it injects the
 * @Autowired arguments and runs initWidget, then shows the fragment view model's hints and
 * loading state (LiveData hands over what was already set), then runs createObserver and
 * loadData; lazyLoadData runs once per view, the first time the fragment is resumed with it (in
 * a pager, when its page is first shown). Java, so that Kotlin callers can use both the property and the getter
 * form of mViewBinding and appViewModel.
 */
public abstract class BaseViewFragment<B extends ViewDataBinding> extends BaseComposeFragment {

    private final int layoutId;
    private B mViewBinding;
    private boolean lazyLoaded;

    public BaseViewFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The view model whose hintMsg, showAppLoading and hideAppLoading this fragment shows; null
     * for none.
     */
    @Nullable
    public abstract BaseViewModel getFragmentViewModel();

    public abstract void initWidget(@Nullable Bundle savedInstanceState);

    public void createObserver() {
    }

    public void lazyLoadData() {
    }

    @NonNull
    public B getMViewBinding() {
        return mViewBinding;
    }

    @NonNull
    public AppViewModel getAppViewModel() {
        return AppViewModelsKt.appViewModel();
    }

    @NonNull
    public EventViewModel getEventViewModel() {
        return AppViewModelsKt.eventViewModel();
    }

    /**
     * Sets the host activity's title.
     */
    public void setTitleText(String titleText) {
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) getActivity()).setTitleText(titleText);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        ARouter.getInstance().inject(this);
        initWidget(savedInstanceState);
        // Asked after initWidget: a fragment may pick its view model from what initWidget read.
        BaseViewModel viewModel = getFragmentViewModel();
        if (viewModel != null) {
            BaseViewKt.observeHints(viewModel, getViewLifecycleOwner(),
                    getActivity() instanceof BaseView ? (BaseView) getActivity() : null);
        }
        createObserver();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A view made again later (a pager page that was far away) gets its lazyLoadData again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }
}
