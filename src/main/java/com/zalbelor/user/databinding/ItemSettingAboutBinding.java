/*
 * Declares the binding for the about rows. It offers a public reference to the version row and
 * keeps the model and click handler as bindable fields, which a subclass stores through setModel
 * and setClick.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.ui.widget.MineItemView;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;

/**
 * The about rows of the settings (item_setting_about): version, update check and cache size.
 */
public abstract class ItemSettingAboutBinding extends ViewDataBinding {

  @NonNull
  public final MineItemView viewVersion;

  @Bindable
  public SettingModel mModel;

  @Bindable
  public SettingActivity.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ItemSettingAboutBindingImpl passes 1.
   */
  public ItemSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView viewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewVersion = viewVersion;
  }

  public abstract void setModel(@Nullable SettingModel model);

  public abstract void setClick(@Nullable SettingActivity.ClickHandler click);
}
