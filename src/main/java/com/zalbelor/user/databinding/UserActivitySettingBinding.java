/*
 * Holds the settings screen's views, four of which are bindings of included layouts, along with
 * two bindable variables: a click handler and a model. The subclass implements the setters so that
 * a new value marks the binding dirty and reaches the included groups on the next rebind. The
 * getters read the fields directly.
 */
package com.zalbelor.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;

/**
 * The settings screen (user_activity_setting): the four row groups, included with the model and
 * click handler passed on, the log-out button and the download panel.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ProgressBar loadPb;

  /**
   * These four fields are bindings, not views. The subclass registers them as contained bindings
   * and runs their bindings inside its own.
   */
  @NonNull
  public final ItemSettingAboutBinding viewAbout;

  @NonNull
  public final ItemSettingAccountBinding viewAccount;

  @NonNull
  public final ItemSettingInfoBinding viewInfo;

  @NonNull
  public final ItemSettingTopBinding viewTop;

  @Bindable
  public SettingActivity.ClickHandler mClick;

  @Bindable
  public SettingModel mModel;

  public UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downloadLayout, ProgressBar loadPb, ItemSettingAboutBinding viewAbout,
      ItemSettingAccountBinding viewAccount, ItemSettingInfoBinding viewInfo,
      ItemSettingTopBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadLayout = downloadLayout;
    this.loadPb = loadPb;
    this.viewAbout = viewAbout;
    this.viewAccount = viewAccount;
    this.viewInfo = viewInfo;
    this.viewTop = viewTop;
  }

  /**
   * Null is accepted and passed on to the included groups; a log-out click then does nothing.
   */
  public abstract void setClick(@Nullable SettingActivity.ClickHandler click);

  @Nullable
  public SettingActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }
}
