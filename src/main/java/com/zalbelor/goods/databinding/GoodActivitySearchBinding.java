/*
 * Holds the search screen's views and the bound SearchModel. The concrete subclass supplies the
 * views and implements setModel. recyclerView and tvSearch are plain references, while tvSearch1
 * is the edit field tied to searchKey.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.search.SearchModel;

/**
 * Views of good_activity_search; the keyword field is bound both ways to the model's searchKey.
 */
public abstract class GoodActivitySearchBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvSearch;

  @NonNull public final EditText tvSearch1;

  /**
   * Read through getModel, written only by the subclass's setModel.
   */
  @Bindable
  protected SearchModel mModel;

  public GoodActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvSearch, EditText tvSearch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }
}
