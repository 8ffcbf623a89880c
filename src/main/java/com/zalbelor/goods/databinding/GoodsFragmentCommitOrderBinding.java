/*
 * Keeps the commit-order fragment's RecyclerView and the nested binding of its included address
 * header, so header fields are reached through addressView. Both are set once after
 * GoodsViewsBinding gets the binding component and root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding;

/**
 * Views of goods_fragment_commit_order: the address header over the list of goods lines.
 */
public abstract class GoodsFragmentCommitOrderBinding extends GoodsViewsBinding {
  @NonNull public final BaseItemCommitOrderHeaderBinding addressView;

  @NonNull public final RecyclerView recyclerView;

  public GoodsFragmentCommitOrderBinding(Object _bindingComponent, View _root,
      BaseItemCommitOrderHeaderBinding addressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root);
    this.addressView = addressView;
    this.recyclerView = recyclerView;
  }
}
