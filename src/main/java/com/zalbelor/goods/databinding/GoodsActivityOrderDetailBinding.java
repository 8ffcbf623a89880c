/*
 * Holds final references to the order detail screen's twenty-seven views and one bindable
 * variable, model, of type OrderDetailModel. Unlike its GoodsViewsBinding siblings it extends
 * ViewDataBinding directly and passes up the local field count that ViewDataBinding uses to size
 * its observed-field slots. The model comes in through the abstract setModel, which a subclass
 * implements, and is read back by getModel.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.zalbelor.goods.order_detail.OrderDetailModel;

/**
 * View references of the order detail screen (goods_activity_order_detail); the variable model
 * fills the address, times, price and freight.
 */
public abstract class GoodsActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull public final ImageView ivLocation;
  @NonNull public final ImageView ivStoreLogo;
  @NonNull public final ImageView ivTop;
  /**
   * line, lineBottom and topView are typed as plain View, so any view class in the layout fits.
   */
  @NonNull public final View line;
  @NonNull public final View lineBottom;
  @NonNull public final LinearLayout moreMsgShowView;
  @NonNull public final TextView price1;
  @NonNull public final TextView price2;
  @NonNull public final TextView price3;
  @NonNull public final TextView price4;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final StateLayout stateLayout;
  @NonNull public final View topView;
  @NonNull public final TextView tvAction1;
  @NonNull public final TextView tvAction2;
  @NonNull public final TextView tvAction3;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvCompanyName;
  @NonNull public final TextView tvMobile;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOrderStatus;
  @NonNull public final TextView tvOrderStatusHint;
  @NonNull public final TextView tvPushTime;
  @NonNull public final TextView tvTag;
  @NonNull public final LinearLayout viewBottom;
  @NonNull public final NestedScrollView viewContent;
  @NonNull public final LinearLayout viewOrderCopy;

  @Bindable
  protected OrderDetailModel mModel;

  /**
   * Takes the twenty-seven views in field order. Runs of same-typed parameters, such as price1 to
   * price4 or tvAddress to tvTag, compile in any order, so a swap goes unnoticed until the wrong
   * view is updated.
   */
  protected GoodsActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivStoreLogo, ImageView ivTop, View line, View lineBottom,
      LinearLayout moreMsgShowView, TextView price1, TextView price2, TextView price3, TextView price4,
      RecyclerView recyclerView, StateLayout stateLayout, View topView, TextView tvAction1,
      TextView tvAction2, TextView tvAction3, TextView tvAddress, TextView tvCompanyName,
      TextView tvMobile, TextView tvName, TextView tvOrderStatus, TextView tvOrderStatusHint,
      TextView tvPushTime, TextView tvTag, LinearLayout viewBottom, NestedScrollView viewContent,
      LinearLayout viewOrderCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTop = ivTop;
    this.line = line;
    this.lineBottom = lineBottom;
    this.moreMsgShowView = moreMsgShowView;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.topView = topView;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusHint = tvOrderStatusHint;
    this.tvPushTime = tvPushTime;
    this.tvTag = tvTag;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewOrderCopy = viewOrderCopy;
  }

  /**
   * Implemented by a subclass. Because getModel reads mModel directly, an implementation must
   * assign mModel, or getModel keeps returning null.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }
}
