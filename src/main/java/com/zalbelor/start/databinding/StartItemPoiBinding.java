/*
 * Abstract binding for the start_item_poi layout, giving direct access to its three TextViews
 * tvName, tvDistance and tvDes, which the constructor sets as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.start_item_poi, and the forms without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind wraps an existing view through the
 * base bind with the same layout id and casts the result.
 */
package com.zalbelor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.R;

public abstract class StartItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  public StartItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvDistance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static StartItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartItemPoiBinding>inflateInternal(inflater, R.layout.start_item_poi, root, attachToRoot, component);
  }

  @NonNull
  public static StartItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null parent and attachToRoot false, so the returned view is created
    // without a parent.
    return ViewDataBinding.<StartItemPoiBinding>inflateInternal(inflater, R.layout.start_item_poi, null, false, component);
  }

  public static StartItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper builds StartItemPoiBindingImpl when
    // the root tag is "layout/start_item_poi_0", and it throws IllegalArgumentException for any
    // other non-null tag.
    return (StartItemPoiBinding)bind(component, view, R.layout.start_item_poi);
  }
}
