package com.zalbelor.start.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of start_activity_splash. The splash binds nothing; it only shows the app name.
 */
public abstract class StartActivitySplashBinding extends ViewDataBinding {

  public StartActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
