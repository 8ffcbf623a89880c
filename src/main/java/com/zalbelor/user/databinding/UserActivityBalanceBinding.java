/*
 * Holds direct references to the balance screen's views so callers can use them without lookups.
 * The header is exposed as its own nested binding rather than as a view.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the balance screen: the header with its buttons, the tabs and their pages (user_activity_balance). It declares no variables.
 */
public abstract class UserActivityBalanceBinding extends ViewDataBinding {

  @NonNull public final android.view.View ViewHeaderBg;

  @NonNull public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  @NonNull public final net.lucode.hackware.magicindicator.MagicIndicator tablayout;

  /**
   * The included header layout has its own binding object, and the subclass links it so the
   * header's bindings and lifecycle owner follow this binding.
   */
  @NonNull public final UserBalanceHeaderBinding userCoinHeader;

  @NonNull public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * The arguments are stored as given; the subclass supplies them from its mapped binding slots.
   */
  public UserActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ViewHeaderBg, com.google.android.material.appbar.AppBarLayout appbarlayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh, net.lucode.hackware.magicindicator.MagicIndicator tablayout, UserBalanceHeaderBinding userCoinHeader, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewHeaderBg = ViewHeaderBg;
    this.appbarlayout = appbarlayout;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.userCoinHeader = userCoinHeader;
    this.viewpager = viewpager;
  }
}
