package com.zalbelor.goods.databinding;

import android.view.View;

/**
 * goods_activity_pay: the title bar over the navigation host of the pay pages.
 */
public abstract class GoodsActivityPayBinding extends GoodsViewsBinding {
  public GoodsActivityPayBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
