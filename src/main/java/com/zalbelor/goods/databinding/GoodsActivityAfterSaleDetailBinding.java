/*
 * Keeps final references to the twelve views of the after-sale detail, set once by the protected
 * constructor after GoodsViewsBinding receives the binding component and root. Besides eight
 * TextViews it holds a delivery-number EditText, a company Spinner and two LinearLayout
 * containers.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the after-sale detail (goods_activity_after_sale_detail).
 */
public abstract class GoodsActivityAfterSaleDetailBinding extends GoodsViewsBinding {
  @NonNull public final EditText edtDeliveryNo;
  @NonNull public final Spinner spCompany;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvDelivery;
  @NonNull public final TextView tvReason;
  @NonNull public final TextView tvSendBack;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvSupplement;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvType;
  @NonNull public final LinearLayout viewDeliveryInfo;
  @NonNull public final LinearLayout viewSendBack;

  /**
   * Parameters are matched by position only. tvAmount through tvType are eight TextViews in a row,
   * so passing, say, tvReason and tvSendBack in swapped order compiles and simply fills the wrong
   * fields.
   */
  protected GoodsActivityAfterSaleDetailBinding(Object _bindingComponent, View _root, EditText edtDeliveryNo, Spinner spCompany, TextView tvAmount, TextView tvDelivery, TextView tvReason, TextView tvSendBack, TextView tvStatus, TextView tvSupplement, TextView tvTime, TextView tvType, LinearLayout viewDeliveryInfo, LinearLayout viewSendBack) {
    super(_bindingComponent, _root);
    this.edtDeliveryNo = edtDeliveryNo;
    this.spCompany = spCompany;
    this.tvAmount = tvAmount;
    this.tvDelivery = tvDelivery;
    this.tvReason = tvReason;
    this.tvSendBack = tvSendBack;
    this.tvStatus = tvStatus;
    this.tvSupplement = tvSupplement;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewDeliveryInfo = viewDeliveryInfo;
    this.viewSendBack = viewSendBack;
  }
}
