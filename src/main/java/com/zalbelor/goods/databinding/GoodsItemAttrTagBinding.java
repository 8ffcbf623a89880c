/*
 * Holds the single tag TextView of the spec tag item; as a GoodsViewsBinding it has no variables
 * and binds nothing.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * goods_item_attr_tag: one spec tag of the spec picker.
 */
public abstract class GoodsItemAttrTagBinding extends GoodsViewsBinding {
  @NonNull public final TextView tvTag;

  public GoodsItemAttrTagBinding(Object _bindingComponent, View _root, TextView tvTag) {
    super(_bindingComponent, _root);
    this.tvTag = tvTag;
  }
}
