/*
 * Holds the popup's title, input field and two buttons as final fields, set once by the
 * constructor. The static inflate creates the views from base_custom_center_popup_edt, and bind
 * wraps views already inflated from it; both use the default binding component.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;

/**
 * View references for the centre popup with a title, an input field and two buttons.
 */
public abstract class BaseCustomCenterPopupEdtBinding extends ViewDataBinding {

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvConfirm;

  /**
   * The input field, an EditText unlike the other three views.
   */
  @NonNull public final EditText tvContent;

  @NonNull public final TextView tvTitle;

  protected BaseCustomCenterPopupEdtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, EditText tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseCustomCenterPopupEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to a parent itself.
    return ViewDataBinding.<BaseCustomCenterPopupEdtBinding>inflateInternal(inflater, R.layout.base_custom_center_popup_edt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseCustomCenterPopupEdtBinding bind(@NonNull View view) {
    // The cast assumes view is the root of this layout.
    return (BaseCustomCenterPopupEdtBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_custom_center_popup_edt);
  }
}
