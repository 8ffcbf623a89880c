package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bank card screens host: the nav_bank navigation host (user_activity_bank). It declares no variables.
 */
public abstract class UserActivityBankBinding extends ViewDataBinding {

  public UserActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
