/*
 * Declares the binding of start_activity_dev with two bindable variables: the DevModel that the
 * server rows read and the DevActivity listener for the confirm button. A subclass implements both
 * setters.
 */
package com.zalbelor.start.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.dev.DevActivity;
import com.zalbelor.start.dev.DevModel;

/**
 * Binding of start_activity_dev: the server switch rows bound to vm, the confirm button to click.
 */
public abstract class StartActivityDevBinding extends ViewDataBinding {

  /**
   * Protected, so the implementing subclass can read it when binding. It is null until setVm is
   * called.
   */
  @Bindable
  protected DevModel mVm;

  @Bindable
  protected DevActivity.DevClickListener mClick;

  protected StartActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DevModel vm);

  public abstract void setClick(@Nullable DevActivity.DevClickListener click);
}
