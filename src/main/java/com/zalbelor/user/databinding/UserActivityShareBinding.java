package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the invite screen: share pictures, invite code and the copy-link button (user_activity_share). It declares no variables.
 */
public abstract class UserActivityShareBinding extends ViewDataBinding {

  @NonNull public final androidx.recyclerview.widget.RecyclerView rvPics;

  @NonNull public final android.widget.TextView tvCopy;

  @NonNull public final android.widget.TextView tvInviteCode;

  public UserActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPics, android.widget.TextView tvCopy, android.widget.TextView tvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPics = rvPics;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
  }
}
