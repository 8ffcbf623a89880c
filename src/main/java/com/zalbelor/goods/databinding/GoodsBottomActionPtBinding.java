/*
 * Holds the bottom bar's five TextViews and one bindable click variable of type
 * GoodPtDetailActivity.PtDetailClickCallbacks. It extends ViewDataBinding directly and passes a
 * local field count up. The handler comes in through the abstract setClick and is read back
 * through getClick.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.detail.GoodPtDetailActivity;

/**
 * Views of goods_bottom_action_pt, the bottom bar of a goods detail, and its click handler.
 */
public abstract class GoodsBottomActionPtBinding extends ViewDataBinding {
  @NonNull public final TextView tvAddShop;

  @NonNull public final TextView tvDianpu;

  @NonNull public final TextView tvIm;

  @NonNull public final TextView tvMobile;

  @NonNull public final TextView tvToBuy;

  /**
   * Stays null until a subclass's setClick assigns it; getClick reads it directly.
   */
  @Bindable
  protected GoodPtDetailActivity.PtDetailClickCallbacks mClick;

  /**
   * Five TextView parameters in a row, so only the caller checks their order.
   */
  public GoodsBottomActionPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddShop, TextView tvDianpu, TextView tvIm, TextView tvMobile, TextView tvToBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddShop = tvAddShop;
    this.tvDianpu = tvDianpu;
    this.tvIm = tvIm;
    this.tvMobile = tvMobile;
    this.tvToBuy = tvToBuy;
  }

  public abstract void setClick(@Nullable GoodPtDetailActivity.PtDetailClickCallbacks click);

  @Nullable
  public GoodPtDetailActivity.PtDetailClickCallbacks getClick() {
    return mClick;
  }
}
