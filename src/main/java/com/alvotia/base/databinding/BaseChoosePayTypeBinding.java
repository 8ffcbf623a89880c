/*
 * Declares the typed view handles and the click-listener variable for the base_choose_pay_type
 * layout, on top of the data binding runtime. A concrete subclass locates the views, passes them
 * to the constructor and implements setClick. All the static inflate and bind methods end in
 * ViewDataBinding calls keyed by R.layout.base_choose_pay_type, so the runtime decides which
 * concrete class comes back. Callers set the listener after inflating, and clicks reach it through
 * the subclass.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;
import com.alvotia.base.utils.PayTypeClickListener;

public abstract class BaseChoosePayTypeBinding extends ViewDataBinding {

  @NonNull public final ImageView ivAliState;

  @NonNull public final ImageView ivAliWebState;

  @NonNull public final ImageView ivBalanceState;

  @NonNull public final ImageView ivBankState;

  @NonNull public final ImageView ivBlendState;

  @NonNull public final ImageView ivFrozenState;

  @NonNull public final ImageView ivWxState;

  @NonNull public final TextView tvBank;

  @NonNull public final TextView tvBlend;

  @NonNull public final TextView tvFrozen;

  @NonNull public final LinearLayout viewAliPay;

  @NonNull public final LinearLayout viewAliWebPay;

  @NonNull public final LinearLayout viewBalancePay;

  @NonNull public final LinearLayout viewBankPay;

  @NonNull public final LinearLayout viewBlendPay;

  @NonNull public final LinearLayout viewFrozenPay;

  @NonNull public final LinearLayout viewPay;

  @NonNull public final LinearLayout viewWxPay;

  /**
   * Bindable listener that receives the pay-type clicks; write it through setClick rather than
   * directly, so the binding is marked dirty and observers of getClick are notified. It may be
   * null.
   */
  @Bindable public PayTypeClickListener mClick;

  /**
   * Only stores references to views the subclass has already found; _localFieldCount is the number
   * of observed fields and is passed on to ViewDataBinding.
   */
  public BaseChoosePayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAliState, ImageView ivAliWebState, ImageView ivBalanceState,
      ImageView ivBankState, ImageView ivBlendState, ImageView ivFrozenState,
      ImageView ivWxState, TextView tvBank, TextView tvBlend, TextView tvFrozen,
      LinearLayout viewAliPay, LinearLayout viewAliWebPay, LinearLayout viewBalancePay,
      LinearLayout viewBankPay, LinearLayout viewBlendPay, LinearLayout viewFrozenPay,
      LinearLayout viewPay, LinearLayout viewWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliState = ivAliState;
    this.ivAliWebState = ivAliWebState;
    this.ivBalanceState = ivBalanceState;
    this.ivBankState = ivBankState;
    this.ivBlendState = ivBlendState;
    this.ivFrozenState = ivFrozenState;
    this.ivWxState = ivWxState;
    this.tvBank = tvBank;
    this.tvBlend = tvBlend;
    this.tvFrozen = tvFrozen;
    this.viewAliPay = viewAliPay;
    this.viewAliWebPay = viewAliWebPay;
    this.viewBalancePay = viewBalancePay;
    this.viewBankPay = viewBankPay;
    this.viewBlendPay = viewBlendPay;
    this.viewFrozenPay = viewFrozenPay;
    this.viewPay = viewPay;
    this.viewWxPay = viewWxPay;
  }

  /**
   * Null is allowed; with no listener set, clicks on the pay rows are dropped.
   */
  public abstract void setClick(@Nullable PayTypeClickListener click);

  @Nullable
  public PayTypeClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the runtime; as with LayoutInflater, root supplies layout params
    // and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<BaseChoosePayTypeBinding>inflateInternal(inflater, R.layout.base_choose_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BaseChoosePayTypeBinding>inflateInternal(inflater, R.layout.base_choose_pay_type, null, false, component);
  }

  public static BaseChoosePayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseChoosePayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when that view came from
    // base_choose_pay_type.
    return (BaseChoosePayTypeBinding)bind(component, view, R.layout.base_choose_pay_type);
  }
}
