/*
 * Binds one BalanceBean to four TextViews of the user_item_balance layout, and supplies static
 * factories that inflate the layout or wrap a view already inflated from it. The bean is kept in
 * mItem through the abstract setItem, which the concrete subclass implements so that it also
 * schedules a rebind. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import com.zalbelor.user.bean.BalanceBean;

public abstract class UserItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BalanceBean mItem;

  public UserItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAfter, TextView tvCoin, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfter = tvAfter;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BalanceBean item);

  @Nullable
  public BalanceBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component. A parent with attachToRoot false gives the row root layout
   * parameters from that parent without adding it.
   */
  @NonNull
  public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemBalanceBinding>inflateInternal(inflater, R.layout.user_item_balance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemBalanceBinding>inflateInternal(inflater, R.layout.user_item_balance, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from user_item_balance; the cast relies on the library returning
   * this binding type for that layout id.
   */
  public static UserItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemBalanceBinding)bind(component, view, R.layout.user_item_balance);
  }
}
