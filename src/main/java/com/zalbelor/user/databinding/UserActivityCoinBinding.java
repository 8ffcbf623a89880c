/*
 * Holds direct references to the consumption points screen's views, so the activity can drive
 * refreshing, tabs and pages without looking views up. Unlike the balance screen, its header is
 * made of plain views, with no nested binding.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the consumption points screen: the header, the tabs and their pages (user_activity_coin). It declares no variables.
 */
public abstract class UserActivityCoinBinding extends ViewDataBinding {

  @NonNull public final android.view.View ViewHeaderBg;

  @NonNull public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  @NonNull public final net.lucode.hackware.magicindicator.MagicIndicator tablayout;

  @NonNull public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Each argument is stored as given; the subclass supplies them from mapped binding slots 1 to 5.
   */
  public UserActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ViewHeaderBg, com.google.android.material.appbar.AppBarLayout appbarlayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh, net.lucode.hackware.magicindicator.MagicIndicator tablayout, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewHeaderBg = ViewHeaderBg;
    this.appbarlayout = appbarlayout;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }
}
