/*
 * Keeps typed references to one EditText and four TextViews as public final fields, set once by
 * the constructor and read by screen code without view lookups.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the withdraw screen: balance, Alipay account, amount, terms and the submit button (user_activity_with_draw). It declares no variables.
 */
public abstract class UserActivityWithDrawBinding extends ViewDataBinding {

  @NonNull public final android.widget.EditText etMoney;

  @NonNull public final android.widget.TextView tvAccount;

  @NonNull public final android.widget.TextView tvConfirm;

  @NonNull public final android.widget.TextView tvHint;

  @NonNull public final android.widget.TextView tvMoney;

  /**
   * UserActivityWithDrawBindingImpl calls this with views from its mapped array and a local field
   * count of 0, as it observes no fields.
   */
  public UserActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etMoney, android.widget.TextView tvAccount, android.widget.TextView tvConfirm, android.widget.TextView tvHint, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }
}
