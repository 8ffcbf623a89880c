/*
 * Exposes the views of the video_activity_index layout: static inflate and bind methods pass the
 * layout resource to the data binding library, and a subclass's constructor fills the public
 * fragment field. The overloads without a component fill in DataBindingUtil's default and forward
 * to the ones that take one. Every route therefore ends in either inflateInternal or the base
 * bind.
 */
package com.zalbelor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalbelor.video.R;

public abstract class VideoActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  public VideoActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the fragment container reference stays the same for the whole
    // life of the binding.
    this.fragment = fragment;
  }

  @NonNull
  public static VideoActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoActivityIndexBinding>inflateInternal(inflater, R.layout.video_activity_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<VideoActivityIndexBinding>inflateInternal(inflater, R.layout.video_activity_index, null, false, component);
  }

  public static VideoActivityIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoActivityIndexBinding)bind(component, view, R.layout.video_activity_index);
  }
}
