package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.setup.SettingActivity;

/**
 * The service rows of the settings: help, agreements, customer service and its QQ (item_setting_info); each row's click goes to the click handler.
 */
public abstract class ItemSettingInfoBinding extends ViewDataBinding {

  @Bindable
  public SettingActivity.ClickHandler mClick;

  public ItemSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SettingActivity.ClickHandler click);

  @Nullable
  public SettingActivity.ClickHandler getClick() {
    return mClick;
  }
}
