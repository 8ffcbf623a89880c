/*
 * Holds the one view of app_activity_empty that has an id, a TextView. It creates bindings for
 * that layout through the default binding component, either by inflating the layout or by wrapping
 * a view already inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_activity_empty (EmptyActivity).
 */
public abstract class AppActivityEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses pass in the view found for tvEmpty. The local field count tells the base class how
   * many observables it must watch.
   */
  protected AppActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static AppActivityEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppActivityEmptyBinding>inflateInternal(inflater, R.layout.app_activity_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityEmptyBinding bind(@NonNull View view) {
    return (AppActivityEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_activity_empty);
  }
}
