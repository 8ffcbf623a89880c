/*
 * Holds two EditTexts and two TextViews as public final fields, set once by the constructor from
 * the views UserDialogInputAlipayBindingImpl maps.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Alipay account dialog (user_dialog_input_alipay). It declares no variables.
 */
public abstract class UserDialogInputAlipayBinding extends ViewDataBinding {

  /**
   * etAccount and etName are editable, so callers read the entered text from them.
   */
  @NonNull public final android.widget.EditText etAccount;

  @NonNull public final android.widget.EditText etName;

  @NonNull public final android.widget.TextView tvCancel;

  @NonNull public final android.widget.TextView tvConfirm;

  /**
   * The local field count arrives as 0.
   */
  public UserDialogInputAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAccount, android.widget.EditText etName, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
