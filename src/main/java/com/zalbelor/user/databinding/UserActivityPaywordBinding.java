package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The pay password screens host: its navigation host (user_activity_payword). It declares no variables.
 */
public abstract class UserActivityPaywordBinding extends ViewDataBinding {

  public UserActivityPaywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
