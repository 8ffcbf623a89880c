/*
 * Holds the seven views of a task package row as public final fields, assigned once by
 * AppItemTaskListBindingImpl and filled with data by whoever uses the row.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one row of my task packages (app_item_task_list). It declares no variables.
 */
public abstract class AppItemTaskListBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so any view type under the goodsView id casts without error.
   */
  @NonNull public final android.view.View goodsView;

  @NonNull public final android.widget.TextView tvGoodsName;

  @NonNull public final android.widget.TextView tvPrice;

  @NonNull public final android.widget.TextView tvRatio;

  @NonNull public final android.widget.TextView tvScore;

  @NonNull public final android.widget.TextView tvTime;

  @NonNull public final android.widget.TextView tvTitle;

  /**
   * Views arrive in name order, and AppItemTaskListBindingImpl picks each from its slot to match;
   * for example, goodsView comes from slot 6.
   */
  public AppItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View goodsView, android.widget.TextView tvGoodsName, android.widget.TextView tvPrice, android.widget.TextView tvRatio, android.widget.TextView tvScore, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsView = goodsView;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
