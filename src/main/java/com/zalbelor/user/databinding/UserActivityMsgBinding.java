package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the message centre: the list and the container the opened message shows in (user_activity_msg). It declares no variables.
 */
public abstract class UserActivityMsgBinding extends ViewDataBinding {

  @NonNull public final android.widget.FrameLayout flContent;

  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  public UserActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }
}
