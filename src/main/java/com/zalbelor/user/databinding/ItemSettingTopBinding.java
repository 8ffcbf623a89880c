/*
 * Declares the public view fields and two bindable variables, a SettingModel and a
 * SettingActivity.ClickHandler, for the item_setting_top layout. The static inflate and bind
 * methods build an instance from that layout through ViewDataBinding, and
 * ItemSettingTopBindingImpl implements the two setters, which store the value and schedule a
 * rebind.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;
import com.alvotia.base.ui.widget.MineItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSettingTopBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView next;

  @NonNull
  public final MineItemView tvBindDouying;

  @NonNull
  public final MineItemView tvBindWx;

  @NonNull
  public final MineItemView tvMobile;

  /**
   * Model last passed to setModel. When it is null, the next rebind hands null values to every
   * text and image view.
   */
  @Bindable
  public SettingModel mModel;

  /**
   * Handler that is read when a row is clicked. While it is null, clicks do nothing.
   */
  @Bindable
  public SettingActivity.ClickHandler mClick;

  /**
   * ItemSettingTopBindingImpl passes 5 as _localFieldCount, one for each observed LiveData field
   * of the model.
   */
  public ItemSettingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, View line, ImageView next, MineItemView tvBindDouying,
      MineItemView tvBindWx, MineItemView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.line = line;
    this.next = next;
    this.tvBindDouying = tvBindDouying;
    this.tvBindWx = tvBindWx;
    this.tvMobile = tvMobile;
  }

  /**
   * ItemSettingTopBindingImpl stores the model, sets dirty bit 0x20, notifies BR.model and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable SettingActivity.ClickHandler click);

  @Nullable
  public SettingActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTopBinding>inflateInternal(inflater, R.layout.item_setting_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTopBinding>inflateInternal(inflater, R.layout.item_setting_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_setting_top, using the default component.
   */
  public static ItemSettingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingTopBinding)bind(component, view, R.layout.item_setting_top);
  }
}
