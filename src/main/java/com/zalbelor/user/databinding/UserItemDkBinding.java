/*
 * Base binding for one row of the user_item_dk layout: the four text views, the bound DkBean, and
 * static factories that inflate or bind that layout. setItem is abstract; the subclass stores the
 * value in mItem and schedules the rebind, and getItem reads that value back.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.DkBean;

/**
 * Binds one deduction row: four text views and the item they display.
 */
public abstract class UserItemDkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public DkBean mItem;

  public UserItemDkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAfter, TextView tvCoin, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfter = tvAfter;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable DkBean item);

  @Nullable
  public DkBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemDkBinding>inflateInternal(inflater, R.layout.user_item_dk, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one above with the same fixed layout id; the
    // short forms pass the default component.
    return ViewDataBinding.<UserItemDkBinding>inflateInternal(inflater, R.layout.user_item_dk, root, attachToRoot, component);
  }

  public static UserItemDkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemDkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the lookup builds this layout's binding class for the view.
    return (UserItemDkBinding)bind(component, view, R.layout.user_item_dk);
  }
}
