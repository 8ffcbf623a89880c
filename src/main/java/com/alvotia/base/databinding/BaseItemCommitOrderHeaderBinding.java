/*
 * Declares the typed handles for the base_item_commit_order_header layout: two image views, a
 * ConstraintLayout and three text views, with no binding variables. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.base_item_commit_order_header. The
 * runtime therefore decides the concrete class, which locates the views before this constructor
 * stores them. Because no variables exist, view content is changed only through the public fields.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;

public abstract class BaseItemCommitOrderHeaderBinding extends ViewDataBinding {

  @NonNull public final ImageView ivLocationHint;

  @NonNull public final ImageView ivMore;

  @NonNull public final ConstraintLayout selectShowView;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvSelectHint;

  /**
   * Only stores the six references in the order given; _localFieldCount goes on to
   * ViewDataBinding.
   */
  public BaseItemCommitOrderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocationHint, ImageView ivMore,
      ConstraintLayout selectShowView, TextView tvAddress, TextView tvName, TextView tvSelectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationHint = ivLocationHint;
    this.ivMore = ivMore;
    this.selectShowView = selectShowView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSelectHint = tvSelectHint;
  }

  @NonNull
  public static BaseItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<BaseItemCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.base_item_commit_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BaseItemCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.base_item_commit_order_header, null, false, component);
  }

  public static BaseItemCommitOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemCommitOrderHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from base_item_commit_order_header.
    return (BaseItemCommitOrderHeaderBinding)bind(component, view, R.layout.base_item_commit_order_header);
  }
}
