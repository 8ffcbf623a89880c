/*
 * Keeps final references to three TextViews of the group-buying order screen, set once after the
 * binding component and root go to GoodsViewsBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the group-buying state of an order (goods_activity_tree_order).
 */
public abstract class GoodsActivityTreeOrderBinding extends GoodsViewsBinding {
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNumber;
  @NonNull public final TextView tvStatus;

  /**
   * All three parameters are TextViews, so a swapped pair compiles unnoticed.
   */
  protected GoodsActivityTreeOrderBinding(Object _bindingComponent, View _root, TextView tvName, TextView tvNumber, TextView tvStatus) {
    super(_bindingComponent, _root);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }
}
