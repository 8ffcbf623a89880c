/*
 * Keeps final references to the store application form's three EditTexts and two TextViews, each
 * stored once after GoodsViewsBinding receives the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the store application (goods_activity_shop_auth).
 */
public abstract class GoodsActivityShopAuthBinding extends GoodsViewsBinding {
  @NonNull public final EditText edtMobile;
  @NonNull public final EditText edtName;
  @NonNull public final EditText edtStoreName;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvSubmit;

  /**
   * edtMobile, edtName and edtStoreName share one type, so only the caller enforces their order.
   */
  protected GoodsActivityShopAuthBinding(Object _bindingComponent, View _root, EditText edtMobile, EditText edtName, EditText edtStoreName, TextView tvStatus, TextView tvSubmit) {
    super(_bindingComponent, _root);
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtStoreName = edtStoreName;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }
}
