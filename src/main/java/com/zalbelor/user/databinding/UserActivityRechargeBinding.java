/*
 * Exposes the views of the user_activity_recharge layout that have ids, together with one bindable
 * RechargeModel variable. The static inflate methods inflate R.layout.user_activity_recharge, and
 * bind attaches to a view already inflated from it. setVm is abstract, so assigning mVm and
 * updating the views is left to a subclass.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.balance.RechargeModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityRechargeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout webViewContent;

  /**
   * getVm returns this field. Because setVm is abstract, any change to it goes through the
   * subclass.
   */
  @Bindable
  public RechargeModel mVm;

  /**
   * The subclass passes in each view it found in the layout. _localFieldCount is the number of
   * fields it observes and goes straight to ViewDataBinding.
   */
  public UserActivityRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrice, NestedScrollView scrollView,
      SmartRefreshLayout smartRefresh, View top, TextView tv100, TextView tv200, TextView tv50,
      TextView tv500, TextView tvConfirm, TextView tvMoney, TextView tvMoney1, TextView tvMoneyHint,
      TextView tvTip, FrameLayout webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv50 = tv50;
    this.tv500 = tv500;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoneyHint = tvMoneyHint;
    this.tvTip = tvTip;
    this.webViewContent = webViewContent;
  }

  public abstract void setVm(@Nullable RechargeModel vm);

  @Nullable
  public RechargeModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container provides layout parameters for the root view.
   */
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, null, false, component);
  }

  /**
   * For a view already inflated from user_activity_recharge, using the default component.
   */
  public static UserActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is given the layout id so it builds the binding for
   * user_activity_recharge. The cast narrows the result to this type.
   */
  @Deprecated
  public static UserActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityRechargeBinding)bind(component, view, R.layout.user_activity_recharge);
  }
}
