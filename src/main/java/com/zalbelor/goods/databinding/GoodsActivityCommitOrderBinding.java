/*
 * Keeps final references to the commit-order screen's StateLayout, submit TextView and three
 * price-hint TextViews. Each is set once in the public constructor after the binding component and
 * root go to GoodsViewsBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drake.statelayout.StateLayout;

/**
 * Views of goods_activity_commit_order: the state layout around the order's fragment, the price
 * hint and the submit button.
 */
public abstract class GoodsActivityCommitOrderBinding extends GoodsViewsBinding {
  @NonNull public final StateLayout stateLayout;

  @NonNull public final TextView tvCreateAction;

  @NonNull public final TextView tvPriceHint2;

  @NonNull public final TextView tvPriceHint3;

  @NonNull public final TextView tvPriceHint4;

  /**
   * tvPriceHint2, tvPriceHint3 and tvPriceHint4 are adjacent TextView parameters, so only the
   * caller keeps them in order.
   */
  public GoodsActivityCommitOrderBinding(Object _bindingComponent, View _root, StateLayout stateLayout,
      TextView tvCreateAction, TextView tvPriceHint2, TextView tvPriceHint3, TextView tvPriceHint4) {
    super(_bindingComponent, _root);
    this.stateLayout = stateLayout;
    this.tvCreateAction = tvCreateAction;
    this.tvPriceHint2 = tvPriceHint2;
    this.tvPriceHint3 = tvPriceHint3;
    this.tvPriceHint4 = tvPriceHint4;
  }
}
