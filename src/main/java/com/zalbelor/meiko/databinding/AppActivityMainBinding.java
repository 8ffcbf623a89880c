/*
 * Exposes the LinearLayout of app_activity_main and creates bindings for that layout with the
 * default binding component, either by inflating it or by binding a view inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_activity_main (MainActivity); the tabs and the panel are looked up by id, only the bottom bar is a field.
 */
public abstract class AppActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The local field count is how many observables the base class tracks; the implementing class
   * passes 0.
   */
  protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View view) {
    // The layout id tells the binding lookup which layout the view came from, and the result is
    // cast to this type.
    return (AppActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_activity_main);
  }
}
