package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The balance header: amount, recharge, withdraw, transfer and pay password (user_balance_header). It declares no variables.
 */
public abstract class UserBalanceHeaderBinding extends ViewDataBinding {

  @NonNull public final android.widget.TextView tvExchange;

  @NonNull public final android.widget.TextView tvRecharge;

  public UserBalanceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvExchange, android.widget.TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchange = tvExchange;
    this.tvRecharge = tvRecharge;
  }
}
