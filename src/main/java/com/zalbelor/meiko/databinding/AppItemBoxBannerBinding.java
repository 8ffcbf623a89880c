/*
 * Holds the five id-bearing views of the app_item_box_banner layout: an image, a tag icon, the box
 * name and two price texts. It declares no bindable variable, so callers fill these views directly
 * after getting an instance from inflate or bind. The factory methods differ only in how they
 * handle the parent and in whether an explicit binding component is given.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

public abstract class AppItemBoxBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  /**
   * The subclass passes the views in the parameter order shown. Three of them are TextViews, so
   * swapped arguments would still compile.
   */
  public AppItemBoxBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivImage, ImageView ivTag, TextView tvBoxName, TextView tvPrice,
      TextView tvPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvBoxName = tvBoxName;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller has to add getRoot()
   * to a container itself.
   */
  @NonNull
  public static AppItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemBoxBannerBinding>inflateInternal(inflater, R.layout.app_item_box_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static AppItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemBoxBannerBinding>inflateInternal(inflater, R.layout.app_item_box_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_item_box_banner layout, because the binding is
   * resolved for that layout id.
   */
  public static AppItemBoxBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBoxBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemBoxBannerBinding)bind(component, view, R.layout.app_item_box_banner);
  }
}
