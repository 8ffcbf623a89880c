/*
 * Holds public final references to the popup's title, input and two action views, assigned once by
 * the constructor from the views UserCustomCenterPopupEdtTextBindingImpl maps.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the one-line text input popup (user_custom_center_popup_edt_text). It declares no variables.
 */
public abstract class UserCustomCenterPopupEdtTextBinding extends ViewDataBinding {

  @NonNull public final android.widget.TextView tvCancel;

  @NonNull public final android.widget.TextView tvConfirm;

  /**
   * Despite its tv prefix, tvContent is an EditText, so callers read and change its text here.
   */
  @NonNull public final android.widget.EditText tvContent;

  @NonNull public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount arrives as 0 from the Impl.
   */
  public UserCustomCenterPopupEdtTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.EditText tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
