/*
 * Keeps the identity state screen's go, ID card, name and state text views in final fields set
 * once by the constructor. The class has no variables or methods, so any text these views show is
 * set from outside it.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the identity state screen (user_activity_user_identify). It declares no variables.
 */
public abstract class UserActivityUserIdentifyBinding extends ViewDataBinding {

  @NonNull public final android.widget.TextView tvGo;

  @NonNull public final android.widget.TextView tvIdCard;

  @NonNull public final android.widget.TextView tvName;

  @NonNull public final android.widget.TextView tvState;

  public UserActivityUserIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGo, android.widget.TextView tvIdCard, android.widget.TextView tvName, android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvState = tvState;
  }
}
