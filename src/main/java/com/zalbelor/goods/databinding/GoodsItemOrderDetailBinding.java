/*
 * Holds the goods image and four text views of an order detail row as final fields. A subclass
 * finds them and passes them to the protected constructor in this order: image, attributes, name,
 * price, unit price.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of one goods row of the order detail; OrderDetailAdapter sets the views (goods_item_order_detail). It declares no variables.
 */
public abstract class GoodsItemOrderDetailBinding extends ViewDataBinding {
  @NonNull public final ImageView ivGoods;
  @NonNull public final TextView tvGoodsAttr;
  @NonNull public final TextView tvGoodsName;
  @NonNull public final TextView tvGoodsPrice;
  @NonNull public final TextView tvGoodsUnitPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; GoodsItemOrderDetailBindingImpl passes 0
   * because the row observes nothing.
   */
  protected GoodsItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvGoodsAttr, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
  }
}
