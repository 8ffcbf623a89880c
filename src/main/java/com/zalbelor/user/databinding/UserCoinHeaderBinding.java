package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The points header: amount and the buttons the screen shows (user_coin_header). It declares no variables.
 */
public abstract class UserCoinHeaderBinding extends ViewDataBinding {

  public UserCoinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
