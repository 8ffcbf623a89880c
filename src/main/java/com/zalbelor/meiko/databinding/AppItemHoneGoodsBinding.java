/*
 * Gives typed access to the six id-bearing views of the app_item_hone_goods layout: one
 * ImageFilterView and five text views. It has no bindable variable, so code that shows an item
 * sets text and images on these fields itself. Instances come from the inflate overloads, which
 * create the layout, or from bind, which wraps a root view that already exists. The overloads
 * without a component argument use the default binding component.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

public abstract class AppItemHoneGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBelen;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the six parameters are TextViews, so the argument order decides which field gets which
   * view, and a swap would still compile.
   */
  public AppItemHoneGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilter, TextView tvAmount, TextView tvPrice, TextView tvPriceBelen,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvPriceBelen = tvPriceBelen;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemHoneGoodsBinding>inflateInternal(inflater, R.layout.app_item_hone_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemHoneGoodsBinding>inflateInternal(inflater, R.layout.app_item_hone_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_item_hone_goods layout, because the binding is
   * resolved for that layout id.
   */
  public static AppItemHoneGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemHoneGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemHoneGoodsBinding)bind(component, view, R.layout.app_item_hone_goods);
  }
}
