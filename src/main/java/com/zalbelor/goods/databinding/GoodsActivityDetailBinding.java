/*
 * Holds the goods detail screen's image view plus two nested bindings, so the bottom bar's and
 * price block's views are reached through bottomView and priceView rather than directly.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Views of goods_activity_detail: the goods image, the price block and the bottom action bar.
 */
public abstract class GoodsActivityDetailBinding extends GoodsViewsBinding {
  @NonNull public final GoodsBottomActionPtBinding bottomView;

  @NonNull public final ImageView ivGoods;

  @NonNull public final GoodsItemPriceContentBinding priceView;

  public GoodsActivityDetailBinding(Object _bindingComponent, View _root,
      GoodsBottomActionPtBinding bottomView, ImageView ivGoods, GoodsItemPriceContentBinding priceView) {
    super(_bindingComponent, _root);
    this.bottomView = bottomView;
    this.ivGoods = ivGoods;
    this.priceView = priceView;
  }
}
