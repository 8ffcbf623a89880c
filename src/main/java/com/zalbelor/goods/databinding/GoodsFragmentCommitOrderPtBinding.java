/*
 * Keeps final references for the single-product commit-order fragment: the included address header
 * as a nested binding, two ImageViews and six TextViews. All are stored once after
 * GoodsViewsBinding receives the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding;

/**
 * Views of goods_fragment_commit_order_pt: the address header and the one product line.
 */
public abstract class GoodsFragmentCommitOrderPtBinding extends GoodsViewsBinding {
  /**
   * A nested binding, not a View; the header's own views are reached through it.
   */
  @NonNull public final BaseItemCommitOrderHeaderBinding addressView;

  @NonNull public final ImageView ivGoods;

  @NonNull public final ImageView ivStoreLogo;

  @NonNull public final TextView tvGoodsAttr;

  @NonNull public final TextView tvGoodsName;

  @NonNull public final TextView tvGoodsUnitNumber;

  @NonNull public final TextView tvGoodsUnitPrice;

  @NonNull public final TextView tvStoreName;

  @NonNull public final TextView tvYunPrice;

  /**
   * ivGoods and ivStoreLogo, and the six TextViews, are same-typed runs whose order only the
   * caller enforces.
   */
  public GoodsFragmentCommitOrderPtBinding(Object _bindingComponent, View _root,
      BaseItemCommitOrderHeaderBinding addressView, ImageView ivGoods, ImageView ivStoreLogo,
      TextView tvGoodsAttr, TextView tvGoodsName, TextView tvGoodsUnitNumber,
      TextView tvGoodsUnitPrice, TextView tvStoreName, TextView tvYunPrice) {
    super(_bindingComponent, _root);
    this.addressView = addressView;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitNumber = tvGoodsUnitNumber;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvStoreName = tvStoreName;
    this.tvYunPrice = tvYunPrice;
  }
}
