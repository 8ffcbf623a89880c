/*
 * Holds the four views of a goods cell as public final fields, filled once by
 * AppItemPingBindingImpl and read directly by callers.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one goods cell of the points mall (app_item_ping). It declares no variables.
 */
public abstract class AppItemPingBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView ivImage;

  @NonNull public final android.widget.TextView tvName;

  @NonNull public final android.widget.TextView tvPrice;

  @NonNull public final android.widget.TextView tvSale;

  /**
   * AppItemPingBindingImpl passes the views in this parameter order, so adding a view means
   * changing both signatures and the casts there.
   */
  public AppItemPingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }
}
