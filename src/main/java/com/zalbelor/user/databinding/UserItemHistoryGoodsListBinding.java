/*
 * Holds the image, name, price and time views of one browsing-history row with the HistoryData
 * they show, and leaves filling the views to a subclass through setItem. getItem returns whatever
 * was last stored, possibly null.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.HistoryData;

/**
 * A goods row of the browsing history (user_item_history_goods_list).
 */
public abstract class UserItemHistoryGoodsListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Only setItem marks the row dirty and requests a rebind. Assigning this field alone changes
   * nothing on screen until another invalidation happens.
   */
  @Bindable
  public HistoryData mItem;

  public UserItemHistoryGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGoods, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable HistoryData item);

  @Nullable
  public HistoryData getItem() {
    return mItem;
  }
}
