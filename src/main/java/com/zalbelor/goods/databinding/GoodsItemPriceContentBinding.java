/*
 * Declares the typed view handles for the goods_item_price_content layout and the static entry
 * points that inflate or bind it. There are no data variables, so the class holds only eleven
 * final view references: one LinearLayout and ten TextViews. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with this layout; bind does the same for an existing view.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shop.goods.R;

public abstract class GoodsItemPriceContentBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor from a view the concrete binding located, and none
   * is reassigned.
   */
  @NonNull
  public final LinearLayout rankView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodsAllNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRefund;

  @NonNull
  public final TextView tvSellInfo;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  /**
   * The local field count goes to ViewDataBinding unchanged; callers must pass the views in
   * exactly this parameter order.
   */
  public GoodsItemPriceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankView, TextView tvCollect, TextView tvGoodsAllNumber, TextView tvGoodsName,
      TextView tvGuanzhu, TextView tvPrice, TextView tvPriceRefund, TextView tvSellInfo,
      TextView tvSellNumber, TextView tvUnit, TextView tvUnit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
    this.tvCollect = tvCollect;
    this.tvGoodsAllNumber = tvGoodsAllNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGuanzhu = tvGuanzhu;
    this.tvPrice = tvPrice;
    this.tvPriceRefund = tvPriceRefund;
    this.tvSellInfo = tvSellInfo;
    this.tvSellNumber = tvSellNumber;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
  }

  @NonNull
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemPriceContentBinding>inflateInternal(inflater, R.layout.goods_item_price_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<GoodsItemPriceContentBinding>inflateInternal(inflater, R.layout.goods_item_price_content, null, false, component);
  }

  public static GoodsItemPriceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPriceContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast fails if the binding found for it is not
    // this type.
    return (GoodsItemPriceContentBinding)bind(component, view, R.layout.goods_item_price_content);
  }
}
