package com.alvotia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the tabbed screen: tab bar, and the pager inside a state layout, under the title bar (base_activity_top_nav). It declares no variables.
 */
public abstract class BaseActivityTopNavBinding extends ViewDataBinding {

  @NonNull public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull public final androidx.viewpager.widget.ViewPager viewpager;

  public BaseActivityTopNavBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.drake.statelayout.StateLayout stateLayout, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.stateLayout = stateLayout;
    this.viewpager = viewpager;
  }
}
