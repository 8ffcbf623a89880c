/*
 * Keeps final references to the twelve views of the dialog: a number EditText, two ImageViews, a
 * RecyclerView, seven TextViews and a plain View. Each is stored once after GoodsViewsBinding
 * receives the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of goods_dialog_show_wholesale, the spec picker of a group-buying product.
 */
public abstract class GoodsDialogShowWholesaleBinding extends GoodsViewsBinding {
  @NonNull public final EditText edtNumber;

  @NonNull public final ImageView ivExit;

  @NonNull public final ImageView ivGoods;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvAdd;

  @NonNull public final TextView tvBuy;

  @NonNull public final TextView tvDiv;

  @NonNull public final TextView tvGoodsTitle;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvPriceAll;

  @NonNull public final TextView tvShopCar;

  /**
   * viewRegex is typed as plain View, so any widget with that id fits.
   */
  @NonNull public final View viewRegex;

  /**
   * The seven TextViews and the two ImageViews arrive as same-typed runs. Swapping tvPrice and
   * tvPriceAll, or ivExit and ivGoods, therefore compiles unnoticed.
   */
  public GoodsDialogShowWholesaleBinding(Object _bindingComponent, View _root, EditText edtNumber,
      ImageView ivExit, ImageView ivGoods, RecyclerView recyclerView, TextView tvAdd, TextView tvBuy,
      TextView tvDiv, TextView tvGoodsTitle, TextView tvPrice, TextView tvPriceAll,
      TextView tvShopCar, View viewRegex) {
    super(_bindingComponent, _root);
    this.edtNumber = edtNumber;
    this.ivExit = ivExit;
    this.ivGoods = ivGoods;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvDiv = tvDiv;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvShopCar = tvShopCar;
    this.viewRegex = viewRegex;
  }
}
