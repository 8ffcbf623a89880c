/*
 * Holds public final references to a price view and two action views, assigned once by the
 * constructor.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the verification fee dialog (user_dialog_auth_pay). It declares no variables.
 */
public abstract class UserDialogAuthPayBinding extends ViewDataBinding {

  @NonNull public final android.widget.TextView tvCancel;

  @NonNull public final android.widget.TextView tvConfirm;

  @NonNull public final android.widget.TextView tvPrice;

  /**
   * UserDialogAuthPayBindingImpl passes views from its mapped array and a local field count of 0.
   */
  public UserDialogAuthPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
  }
}
