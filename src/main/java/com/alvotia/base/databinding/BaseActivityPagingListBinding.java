package com.alvotia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the paging list screen: pull-to-refresh around the list, under the title bar (base_activity_paging_list). It declares no variables.
 */
public abstract class BaseActivityPagingListBinding extends ViewDataBinding {

  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public BaseActivityPagingListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.recyclerView = recyclerView;
  }
}
