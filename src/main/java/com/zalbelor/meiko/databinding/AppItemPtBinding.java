/*
 * Holds the five views of a goods picker row as public final fields, assigned once by
 * AppItemPtBindingImpl and read by callers that fill them by hand.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one goods row of the goods picker (app_item_pt). It declares no variables.
 */
public abstract class AppItemPtBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView ivImage;

  @NonNull public final android.widget.TextView tvName;

  @NonNull public final android.widget.TextView tvPrice;

  @NonNull public final android.widget.TextView tvSale;

  @NonNull public final android.widget.TextView tvSelect;

  /**
   * AppItemPtBindingImpl's casts follow this parameter order, so adding or reordering a view needs
   * both changed together.
   */
  public AppItemPtBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvSale, android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSelect = tvSelect;
  }
}
