package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the agent centre: the three region choices and the root the pickers show on (user_activity_user_partner). It declares no variables.
 */
public abstract class UserActivityUserPartnerBinding extends ViewDataBinding {

  @NonNull public final android.widget.TextView ivA;

  @NonNull public final android.widget.TextView ivC;

  @NonNull public final android.widget.TextView ivP;

  @NonNull public final android.widget.LinearLayout rootLayout;

  public UserActivityUserPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivA, android.widget.TextView ivC, android.widget.TextView ivP, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.ivC = ivC;
    this.ivP = ivP;
    this.rootLayout = rootLayout;
  }
}
