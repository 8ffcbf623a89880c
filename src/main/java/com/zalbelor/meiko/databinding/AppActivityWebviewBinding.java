/*
 * Exposes the WebView of app_activity_webview and builds a binding of that layout with the default
 * binding component, either by inflating the layout or by binding a view already inflated from it.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding of app_activity_webview (WebViewActivity).
 */
public abstract class AppActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The implementing class hands in the WebView and passes 0 observed fields.
   */
  protected AppActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static AppActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is set and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<AppActivityWebviewBinding>inflateInternal(inflater, R.layout.app_activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityWebviewBinding bind(@NonNull View view) {
    return (AppActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_activity_webview);
  }
}
