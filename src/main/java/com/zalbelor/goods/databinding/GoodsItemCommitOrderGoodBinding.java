/*
 * Declares the views of one goods line of an order to confirm, together with the
 * CommitResponseBean that line shows. A subclass finds the views and passes them to the
 * constructor, which stores each in a final field. setData is left to that subclass, and getData
 * reads back mData.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.bean.CommitResponseBean;

/**
 * Views of goods_item_commit_order_good, one goods line of an order to confirm, and its data.
 */
public abstract class GoodsItemCommitOrderGoodBinding extends ViewDataBinding {
  @NonNull public final ImageFilterView ivGoods;

  @NonNull public final ImageView ivStoreLogo;

  @NonNull public final TextView tvGoodsAttr;

  @NonNull public final TextView tvGoodsName;

  @NonNull public final TextView tvGoodsUnitPrice;

  @NonNull public final TextView tvNumber;

  @NonNull public final TextView tvPushTime;

  @NonNull public final TextView tvRemark;

  @NonNull public final TextView tvTag;

  @NonNull public final LinearLayout viewRemark;

  @Bindable
  protected CommitResponseBean mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives how many observable fields the
   * subclass watches.
   */
  public GoodsItemCommitOrderGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivGoods, ImageView ivStoreLogo, TextView tvGoodsAttr, TextView tvGoodsName,
      TextView tvGoodsUnitPrice, TextView tvNumber, TextView tvPushTime, TextView tvRemark,
      TextView tvTag, LinearLayout viewRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvNumber = tvNumber;
    this.tvPushTime = tvPushTime;
    this.tvRemark = tvRemark;
    this.tvTag = tvTag;
    this.viewRemark = viewRemark;
  }

  public abstract void setData(@Nullable CommitResponseBean data);

  @Nullable
  public CommitResponseBean getData() {
    return mData;
  }
}
