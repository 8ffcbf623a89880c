/*
 * Holds the RecyclerView and three TextViews of app_activity_task_today. It has no static inflate
 * or bind, so instances come from its implementing class.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the day task screen (app_activity_task_today). It declares no variables.
 */
public abstract class AppActivityTaskTodayBinding extends ViewDataBinding {

  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull public final android.widget.TextView tvOne;

  @NonNull public final android.widget.TextView tvThree;

  @NonNull public final android.widget.TextView tvTwo;

  /**
   * Views arrive in alphabetical order (recyclerView, tvOne, tvThree, tvTwo), which differs from
   * their slot order in the implementing class.
   */
  public AppActivityTaskTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvOne, android.widget.TextView tvThree, android.widget.TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }
}
