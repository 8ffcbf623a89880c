/*
 * Holds the views of one favourites goods row and the HistoryData they show, and leaves filling
 * the views to a subclass through setItem. The four view fields are fixed when the object is
 * built, and mItem, which getItem returns, is the only state that changes.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.HistoryData;

/**
 * A goods row of the favourites; cbSelect shows while managing (user_item_collect_goods_list).
 */
public abstract class UserItemCollectGoodsListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Assigning this field directly skips the dirty bit and rebind request that setItem adds, so the
   * row keeps its old values.
   */
  @Bindable
  public HistoryData mItem;

  public UserItemCollectGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.ImageView ivGoods, android.widget.TextView tvName, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable HistoryData item);

  @Nullable
  public HistoryData getItem() {
    return mItem;
  }
}
