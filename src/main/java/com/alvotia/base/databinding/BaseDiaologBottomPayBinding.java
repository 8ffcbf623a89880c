/*
 * Declares the typed handles for the base_diaolog_bottom_pay layout: a PayTypeView, a confirm text
 * view and a price text view, with no binding variables. The static inflate and bind methods all
 * resolve through ViewDataBinding with R.layout.base_diaolog_bottom_pay. The runtime supplies the
 * concrete subclass, which finds the views and calls the constructor.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;
import com.alvotia.base.ui.widget.PayTypeView;

public abstract class BaseDiaologBottomPayBinding extends ViewDataBinding {

  @NonNull public final PayTypeView payTypeView;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvPrice;

  /**
   * Stores the three view references as given; the views are found by the subclass, not here.
   */
  public BaseDiaologBottomPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayTypeView payTypeView, TextView tvConfirm, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeView = payTypeView;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static BaseDiaologBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDiaologBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<BaseDiaologBottomPayBinding>inflateInternal(inflater, R.layout.base_diaolog_bottom_pay, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDiaologBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDiaologBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<BaseDiaologBottomPayBinding>inflateInternal(inflater, R.layout.base_diaolog_bottom_pay, null, false, component);
  }

  public static BaseDiaologBottomPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDiaologBottomPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_diaolog_bottom_pay.
    return (BaseDiaologBottomPayBinding)bind(component, view, R.layout.base_diaolog_bottom_pay);
  }
}
