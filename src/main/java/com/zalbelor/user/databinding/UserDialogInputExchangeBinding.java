/*
 * Holds typed references to the eight views of the user_dialog_input_exchange layout: the two
 * EditText inputs tvAccount and tvName, the labels tip, tvTitle, tvCancel and tvConfirm, the
 * viewClose FrameLayout and the plain viewLine View. Its static factories either inflate that
 * layout or wrap a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the instance
 * that comes back is the concrete subclass that fills these fields.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

/**
 * The class is abstract, and its view fields are final and set once in the constructor, so a
 * binding stays tied to the view tree it was built for.
 */
public abstract class UserDialogInputExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located in the inflated tree and are stored as they are.
   */
  public UserDialogInputExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip, EditText tvAccount, TextView tvCancel, TextView tvConfirm, EditText tvName,
      TextView tvTitle, FrameLayout viewClose, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component. Passing a parent with attachToRoot false lets the root
   * take layout parameters from that parent without being added to it.
   */
  @NonNull
  public static UserDialogInputExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, by way of the two-argument overload.
   */
  @NonNull
  public static UserDialogInputExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogInputExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogInputExchangeBinding>inflateInternal(inflater, R.layout.user_dialog_input_exchange, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserDialogInputExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogInputExchangeBinding>inflateInternal(inflater, R.layout.user_dialog_input_exchange, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated from user_dialog_input_exchange; the cast relies on the library
   * returning a binding of this type for that layout id.
   */
  public static UserDialogInputExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogInputExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDialogInputExchangeBinding)bind(component, view, R.layout.user_dialog_input_exchange);
  }
}
