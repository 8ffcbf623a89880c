/*
 * Declares the view handles and the bindable item for the goods_item_search_list layout: an
 * ImageFilterView, three TextViews and a GoodSearchBean held in mItem. setItem is abstract, so a
 * concrete binding decides how the item reaches the views, while getItem returns the field. Static
 * inflate and bind methods create or attach the binding for that layout, and the overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shop.goods.R;
import com.zalbelor.goods.bean.GoodSearchBean;

public abstract class GoodsItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public GoodSearchBean mItem;

  public GoodsItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvatar, TextView tvPrice, TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvPrice = tvPrice;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable GoodSearchBean item);

  @Nullable
  public GoodSearchBean getItem() {
    // Returns the last stored item, possibly null, without reading anything back from the views.
    return mItem;
  }

  @NonNull
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemSearchListBinding>inflateInternal(inflater, R.layout.goods_item_search_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemSearchListBinding>inflateInternal(inflater, R.layout.goods_item_search_list, null, false, component);
  }

  public static GoodsItemSearchListBinding bind(@NonNull View view) {
    // The view must be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemSearchListBinding)bind(component, view, R.layout.goods_item_search_list);
  }
}
