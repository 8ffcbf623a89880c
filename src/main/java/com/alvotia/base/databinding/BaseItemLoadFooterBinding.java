package com.alvotia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the load-state row under a paged list (base_item_load_footer). It declares no variables.
 */
public abstract class BaseItemLoadFooterBinding extends ViewDataBinding {

  @NonNull public final android.widget.ProgressBar progressBar;

  @NonNull public final android.widget.TextView tvRetry;

  public BaseItemLoadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvRetry = tvRetry;
  }
}
