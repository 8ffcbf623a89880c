/*
 * Keeps final references to the nine views of the after-sale form, each assigned once in the
 * constructor after the binding component and root are handed to GoodsViewsBinding. Being
 * abstract, it is only ever created through a subclass that supplies the views.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the after-sale form (goods_activity_after_sale).
 */
public abstract class GoodsActivityAfterSaleBinding extends GoodsViewsBinding {
  @NonNull public final EditText edtSupplement;
  @NonNull public final RadioButton rbRefund;
  @NonNull public final RadioButton rbReturn;
  @NonNull public final RadioGroup rgReason;
  @NonNull public final RadioGroup rgType;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvOrderInfo;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvTip;

  /**
   * Arguments map to fields purely by position. rbRefund and rbReturn, rgReason and rgType, and
   * the four trailing TextViews share types, so a swapped pair still compiles and lands in the
   * wrong field.
   */
  protected GoodsActivityAfterSaleBinding(Object _bindingComponent, View _root, EditText edtSupplement, RadioButton rbRefund, RadioButton rbReturn, RadioGroup rgReason, RadioGroup rgType, TextView tvAmount, TextView tvOrderInfo, TextView tvSubmit, TextView tvTip) {
    super(_bindingComponent, _root);
    this.edtSupplement = edtSupplement;
    this.rbRefund = rbRefund;
    this.rbReturn = rbReturn;
    this.rgReason = rgReason;
    this.rgType = rgType;
    this.tvAmount = tvAmount;
    this.tvOrderInfo = tvOrderInfo;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }
}
