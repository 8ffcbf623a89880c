package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the favourites manager: the manage switch and the list's container (user_activity_common_manager). It declares no variables.
 */
public abstract class UserActivityCommonManagerBinding extends ViewDataBinding {

  @NonNull public final android.widget.FrameLayout flContent;

  @NonNull public final android.widget.TextView tvManage;

  public UserActivityCommonManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.TextView tvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvManage = tvManage;
  }
}
