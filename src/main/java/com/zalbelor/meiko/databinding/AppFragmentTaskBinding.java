/*
 * Holds typed references to the views of the app_fragment_task layout and to the TaskBoxModel
 * bound into it. A caller gets an instance through inflate or bind, which resolve
 * R.layout.app_fragment_task through the androidx data binding library and return a concrete
 * subclass. The caller then passes a model to setModel. The view fields are final and assigned
 * once in the constructor. mModel changes on each setModel call and is read back through getModel.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.zalbelor.meiko.R;
import com.zalbelor.meiko.task.TaskBoxModel;
import com.youth.banner.Banner;
import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding;
import com.alvotia.base.ui.VerticalSwipeRefreshLayout;

/**
 * Two fields, addressView and appItemSelect, are bindings of included layouts rather than views,
 * so their views are reached one level deeper, for example through addressView.getRoot().
 */
public abstract class AppFragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final BaseItemCommitOrderHeaderBinding addressView;

  @NonNull
  public final AppItemSelectGoodsBinding appItemSelect;

  @NonNull
  public final TextView edtNumber;

  @NonNull
  public final LinearLayoutCompat goodView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final LinearLayout viewRegex;

  @NonNull
  public final LinearLayoutCompat viewaaaa;

  /**
   * Holds the last model passed to setModel and is null until then. The subclass writes it and
   * then schedules a rebind so the views follow it.
   */
  @Bindable
  public TaskBoxModel mModel;

  /**
   * The subclass calls this with views already looked up from the inflated layout. The int passed
   * on is how many observable fields the subclass tracks. Argument order must match the parameter
   * list exactly, because most of the parameters share the type TextView and a swap would not fail
   * to compile.
   */
  public AppFragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseItemCommitOrderHeaderBinding addressView, AppItemSelectGoodsBinding appItemSelect,
      TextView edtNumber, LinearLayoutCompat goodView, StateLayout stateLayout,
      VerticalSwipeRefreshLayout swipeRefreshLayout, TextView tvAction, TextView tvAdd,
      TextView tvDiv, TextView tvPrice, TextView tvPriceTag, TextView tvTitle, TextView tvTitleHint,
      Banner viewBanner, LinearLayout viewRegex, LinearLayoutCompat viewaaaa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.appItemSelect = appItemSelect;
    this.edtNumber = edtNumber;
    this.goodView = goodView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAction = tvAction;
    this.tvAdd = tvAdd;
    this.tvDiv = tvDiv;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.viewBanner = viewBanner;
    this.viewRegex = viewRegex;
    this.viewaaaa = viewaaaa;
  }

  /**
   * The subclass stores the model here and marks the views that depend on it for refresh. null is
   * accepted, in which case the dependent values are computed without a model.
   */
  public abstract void setModel(@Nullable TaskBoxModel model);

  /**
   * Returns the field unchanged, so the result is null before the first setModel call or after
   * setModel(null).
   */
  @Nullable
  public TaskBoxModel getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, the parent only supplies
   * layout parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AppFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. The other inflate methods reach
   * inflateInternal with the same layout id, either through this method or directly.
   */
  @Deprecated
  @NonNull
  public static AppFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentTaskBinding>inflateInternal(inflater, R.layout.app_fragment_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static AppFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentTaskBinding>inflateInternal(inflater, R.layout.app_fragment_task, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of the app_fragment_task
   * layout, because the binding is resolved for that layout id.
   */
  public static AppFragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentTaskBinding)bind(component, view, R.layout.app_fragment_task);
  }
}
