/*
 * Holds typed references to the pay-order layout's views and offers static ways to get them:
 * inflate builds the layout from R.layout.goods_activity_pay_order, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which hand off to ViewDataBinding's inflateInternal or bind; the concrete
 * subclass fills the fields through the constructor.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shop.goods.R;
import com.alvotia.base.ui.widget.PayTypeView;

/**
 * Fields are final and set once in the constructor, so callers can use them right after inflate or
 * bind.
 */
public abstract class GoodsActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrozenState;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPaySure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final LinearLayout viewFrozenPay;

  @NonNull
  public final PayTypeView viewPay;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the pay-order
   * implementation passes 0.
   */
  public GoodsActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrozenState, TextView tvFrozen, TextView tvOrderNumber, TextView tvPayHint,
      TextView tvPaySure, TextView tvPrice, TextView tvUnit, TextView tvUnit1,
      LinearLayout viewFrozenPay, PayTypeView viewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrozenState = ivFrozenState;
    this.tvFrozen = tvFrozen;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayHint = tvPayHint;
    this.tvPaySure = tvPaySure;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.viewFrozenPay = viewFrozenPay;
    this.viewPay = viewPay;
  }

  @NonNull
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<GoodsActivityPayOrderBinding>inflateInternal(inflater, R.layout.goods_activity_pay_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<GoodsActivityPayOrderBinding>inflateInternal(inflater, R.layout.goods_activity_pay_order, null, false, component);
  }

  public static GoodsActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the pay-order layout.
    return (GoodsActivityPayOrderBinding)bind(component, view, R.layout.goods_activity_pay_order);
  }
}
