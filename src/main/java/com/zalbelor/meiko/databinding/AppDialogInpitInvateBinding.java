/*
 * Gives PidDialog typed access to the code field and the two buttons in app_dialog_inpit_invate.
 * It also creates bindings for that layout with the default binding component, either by inflating
 * the layout or by wrapping a view already inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_dialog_inpit_invate (PidDialog).
 */
public abstract class AppDialogInpitInvateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order edtCode, tvCancel, tvConfirm matches slots 1, 2 and 3 of the implementing
   * class.
   */
  protected AppDialogInpitInvateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtCode, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AppDialogInpitInvateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates app_dialog_inpit_invate; the result is attached to root only when attachToRoot is
    // set and root is given.
    return ViewDataBinding.<AppDialogInpitInvateBinding>inflateInternal(inflater, R.layout.app_dialog_inpit_invate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDialogInpitInvateBinding bind(@NonNull View view) {
    return (AppDialogInpitInvateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_dialog_inpit_invate);
  }
}
