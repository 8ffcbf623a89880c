package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The screen of my task packages (app_activity_task_list); the list is its fragment. It declares no variables.
 */
public abstract class AppActivityTaskListBinding extends ViewDataBinding {

  public AppActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
