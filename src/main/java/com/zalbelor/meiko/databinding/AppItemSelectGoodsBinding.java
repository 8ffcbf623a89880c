/*
 * Holds the six views of the task page's goods card as public final fields, each assigned once by
 * AppItemSelectGoodsBindingImpl and marked non-null.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the goods card of the task page (app_item_select_goods). It declares no variables.
 */
public abstract class AppItemSelectGoodsBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView ivLocationHint;

  @NonNull public final android.widget.ImageView ivMore;

  /**
   * The field is typed as ConstraintLayout rather than View, so the cast in
   * AppItemSelectGoodsBindingImpl throws if the layout uses another type for this id.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout selectShowView;

  @NonNull public final android.widget.TextView tvAddress;

  @NonNull public final android.widget.TextView tvName;

  @NonNull public final android.widget.TextView tvSelectHint;

  /**
   * Parameters come in name order, not slot order, and AppItemSelectGoodsBindingImpl must cast its
   * slots to match; for example, ivLocationHint comes first, from slot 3.
   */
  public AppItemSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLocationHint, android.widget.ImageView ivMore, androidx.constraintlayout.widget.ConstraintLayout selectShowView, android.widget.TextView tvAddress, android.widget.TextView tvName, android.widget.TextView tvSelectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationHint = ivLocationHint;
    this.ivMore = ivMore;
    this.selectShowView = selectShowView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSelectHint = tvSelectHint;
  }
}
