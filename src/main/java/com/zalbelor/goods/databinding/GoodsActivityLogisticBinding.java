/*
 * Keeps final references to the logistics screen's RecyclerView and two TextViews, set once after
 * GoodsViewsBinding receives the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references of the logistics screen (goods_activity_logistic).
 */
public abstract class GoodsActivityLogisticBinding extends GoodsViewsBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvCompany;
  @NonNull public final TextView tvNumber;

  /**
   * tvCompany and tvNumber are both TextViews, so only the caller keeps their order.
   */
  protected GoodsActivityLogisticBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView tvCompany, TextView tvNumber) {
    super(_bindingComponent, _root);
    this.recyclerView = recyclerView;
    this.tvCompany = tvCompany;
    this.tvNumber = tvNumber;
  }
}
