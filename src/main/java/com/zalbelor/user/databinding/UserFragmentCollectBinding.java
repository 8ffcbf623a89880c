/*
 * Holds the list, its refresh container, a bottom LinearLayout and a cancel view as public final
 * fields, set once by the constructor from UserFragmentCollectBindingImpl.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the favourites list: the list and the cancel bar shown while managing (user_fragment_collect). It declares no variables.
 */
public abstract class UserFragmentCollectBinding extends ViewDataBinding {

  @NonNull public final android.widget.LinearLayout llBottom;

  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * smartRefresh is typed as the AndroidX SwipeRefreshLayout, so its refresh listener and state
   * come from that class.
   */
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  @NonNull public final android.widget.TextView tvCancel;

  /**
   * The local field count is 0 from the Impl.
   */
  public UserFragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBottom, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
  }
}
