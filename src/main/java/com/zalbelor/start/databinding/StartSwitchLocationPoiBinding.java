/*
 * Declares the binding type for the start_switch_location_poi layout: it holds a RecyclerView, a
 * SwipeRefreshLayout, a TextView and an EditText, plus a bindable PoiModel that a subclass sets
 * through setModel. Each static helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The forms that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use the short overloads.
 */
package com.zalbelor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalbelor.start.R;
import com.zalbelor.start.location.PoiModel;

public abstract class StartSwitchLocationPoiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * The EditText that the implementing class binds both ways to the model's keyWord text.
   */
  @NonNull
  public final EditText tvSearch1;

  /**
   * Written only by the subclass's setModel and read by getModel and by the bindings; it stays
   * null until a model is set.
   */
  @Bindable
  public PoiModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 1, for the model's keyWord LiveData.
   */
  public StartSwitchLocationPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvSearch,
      EditText tvSearch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
  }

  public abstract void setModel(@Nullable PoiModel model);

  @Nullable
  public PoiModel getModel() {
    return mModel;
  }

  @NonNull
  public static StartSwitchLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartSwitchLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency from base.
   */
  @Deprecated
  @NonNull
  public static StartSwitchLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, then returns the
    // binding created for it.
    return ViewDataBinding.<StartSwitchLocationPoiBinding>inflateInternal(inflater, R.layout.start_switch_location_poi, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency from base.
   */
  @Deprecated
  @NonNull
  public static StartSwitchLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view comes back unattached, so no parent-specific
    // layout params are applied.
    return ViewDataBinding.<StartSwitchLocationPoiBinding>inflateInternal(inflater, R.layout.start_switch_location_poi, null, false, component);
  }

  /**
   * Use this for a view already inflated from start_switch_location_poi, rather than inflating a
   * new one.
   */
  public static StartSwitchLocationPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency from base.
   */
  @Deprecated
  public static StartSwitchLocationPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view, checked against this layout id, and casts the
    // result to this type.
    return (StartSwitchLocationPoiBinding)bind(component, view, R.layout.start_switch_location_poi);
  }
}
