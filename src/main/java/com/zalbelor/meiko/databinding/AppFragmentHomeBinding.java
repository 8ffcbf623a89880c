/*
 * Exposes the five views with ids in app_fragment_home: two TextViews, a LinearLayout, an EditText
 * and a RecyclerView. It creates such bindings through the default binding component, either by
 * inflating the layout or by binding an existing view inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_fragment_home (HomeFragment).
 */
public abstract class AppFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views come in the same order as slots 1 to 5 of the implementing class: tvSearch, searchView,
   * edtSearch, tvCancel, recyclerView.
   */
  protected AppFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearch, LinearLayout searchView, EditText edtSearch, TextView tvCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.searchView = searchView;
    this.edtSearch = edtSearch;
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppFragmentHomeBinding>inflateInternal(inflater, R.layout.app_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentHomeBinding bind(@NonNull View view) {
    // The layout id lets the lookup choose the binding class, and the result is cast to this type.
    return (AppFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_fragment_home);
  }
}
