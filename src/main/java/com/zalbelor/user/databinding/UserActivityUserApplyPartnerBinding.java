/*
 * Declares the binding type for the partner application layout. It exposes the layout's nine views
 * as final fields and keeps the ApplyModel in the @Bindable mVm, which a subclass sets through
 * setVm. The inflate and bind factories all resolve to R.layout.user_activity_user_apply_partner,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.proxy.ApplyModel;

public abstract class UserActivityUserApplyPartnerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvProxyAddress;

  @NonNull
  public final TextView tvProxyType;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setVm is called; getVm returns it as it stands.
   */
  @Bindable
  public ApplyModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed slots the subclass
   * uses; the views are those found in the inflated layout.
   */
  public UserActivityUserApplyPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, EditText editIdCard,
      EditText editPhone, EditText editRealName, View lineName, View linePhone,
      TextView tvProxyAddress, TextView tvProxyType, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.editIdCard = editIdCard;
    this.editPhone = editPhone;
    this.editRealName = editRealName;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.tvProxyAddress = tvProxyAddress;
    this.tvProxyType = tvProxyType;
    this.tvTips = tvTips;
  }

  public abstract void setVm(@Nullable ApplyModel vm);

  @Nullable
  public ApplyModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserActivityUserApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityUserApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityUserApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<UserActivityUserApplyPartnerBinding>inflateInternal(inflater, R.layout.user_activity_user_apply_partner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityUserApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not set
    // from a parent.
    return ViewDataBinding.<UserActivityUserApplyPartnerBinding>inflateInternal(inflater, R.layout.user_activity_user_apply_partner, null, false, component);
  }

  public static UserActivityUserApplyPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUserApplyPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so the binding it
    // resolves to is of this type.
    return (UserActivityUserApplyPartnerBinding)bind(component, view, R.layout.user_activity_user_apply_partner);
  }
}
