/*
 * Keeps the verification form's name and ID card inputs and its submit view in final fields set
 * once by the constructor; it binds no values to them.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the verification form (user_activity_user_auth). It declares no variables.
 */
public abstract class UserActivityUserAuthBinding extends ViewDataBinding {

  @NonNull public final android.widget.EditText etIdCard;

  @NonNull public final android.widget.EditText etName;

  @NonNull public final android.widget.TextView tvSubmit;

  /**
   * The ID card input comes before the name input here, so the subclass passes slot 2 before slot
   * 1.
   */
  public UserActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etIdCard, android.widget.EditText etName, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
  }
}
