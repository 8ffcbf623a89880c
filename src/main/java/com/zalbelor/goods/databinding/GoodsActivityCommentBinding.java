/*
 * Keeps final references to the eight views of the review screen: one content EditText, a goods
 * image, three RatingBars and three TextViews. All are stored once after GoodsViewsBinding
 * receives the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the review screen (goods_activity_comment).
 */
public abstract class GoodsActivityCommentBinding extends GoodsViewsBinding {
  @NonNull public final EditText edtContent;
  @NonNull public final ImageView ivGoods;
  @NonNull public final RatingBar rbAgree;
  @NonNull public final RatingBar rbService;
  @NonNull public final RatingBar rbSpeed;
  @NonNull public final TextView tvGoodsName;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvSubmit;

  /**
   * The three RatingBars arrive side by side, so only the caller keeps the order rbAgree,
   * rbService, rbSpeed. A swap compiles and returns the wrong rating from the field.
   */
  protected GoodsActivityCommentBinding(Object _bindingComponent, View _root, EditText edtContent, ImageView ivGoods, RatingBar rbAgree, RatingBar rbService, RatingBar rbSpeed, TextView tvGoodsName, TextView tvPrice, TextView tvSubmit) {
    super(_bindingComponent, _root);
    this.edtContent = edtContent;
    this.ivGoods = ivGoods;
    this.rbAgree = rbAgree;
    this.rbService = rbService;
    this.rbSpeed = rbSpeed;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }
}
