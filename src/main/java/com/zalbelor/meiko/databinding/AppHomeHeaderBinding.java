/*
 * Holds typeLayout, tvSeckill and seckillLayout of app_home_header. It creates bindings for that
 * layout with the default binding component, either by inflating the layout or by binding a view
 * already inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_home_header, the head of the home goods list.
 */
public abstract class AppHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView tvSeckill;

  @NonNull
  public final LinearLayout seckillLayout;

  /**
   * Subclasses supply the three views in this order, along with the count of observed fields.
   */
  protected AppHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout typeLayout, TextView tvSeckill, LinearLayout seckillLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLayout = typeLayout;
    this.tvSeckill = tvSeckill;
    this.seckillLayout = seckillLayout;
  }

  @NonNull
  public static AppHomeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppHomeHeaderBinding>inflateInternal(inflater, R.layout.app_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppHomeHeaderBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from app_home_header, which is the layout id
    // given to the lookup.
    return (AppHomeHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_home_header);
  }
}
