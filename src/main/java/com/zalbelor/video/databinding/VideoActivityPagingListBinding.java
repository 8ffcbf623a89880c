/*
 * Gives callers typed access to ten views of the video_activity_paging_list layout: the refresh
 * container, state layout and list, toolbar controls, a progress ring with its text label, and a
 * row container. Callers get an instance through the static inflate or bind methods. The
 * non-deprecated overloads supply the default binding component and forward to the deprecated
 * ones, which hand the layout resource to inflateInternal or to the base bind. A subclass passes
 * each view it found into the constructor here, which stores it in a final field.
 */
package com.zalbelor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;
import com.king.view.circleprogressview.CircleProgressView;
import com.zalbelor.video.R;

public abstract class VideoActivityPagingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final CircleProgressView progress1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView toolBtnBack;

  @NonNull
  public final TextView toolLocation;

  @NonNull
  public final TextView toolTitleView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LinearLayout viewDayAction;

  public VideoActivityPagingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionMore, CircleProgressView progress1,
      RecyclerView recyclerView, SwipeRefreshLayout smartRefresh, StateLayout stateLayout,
      ImageView toolBtnBack, TextView toolLocation, TextView toolTitleView, TextView tvProgress,
      LinearLayout viewDayAction) {
    // The local field count is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMore = actionMore;
    this.progress1 = progress1;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.toolBtnBack = toolBtnBack;
    this.toolLocation = toolLocation;
    this.toolTitleView = toolTitleView;
    this.tvProgress = tvProgress;
    this.viewDayAction = viewDayAction;
  }

  @NonNull
  public static VideoActivityPagingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the shorter inflate overload, but lets the caller name a parent whose layout params
    // apply to the root and choose whether the root is attached at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoActivityPagingListBinding>inflateInternal(inflater, R.layout.video_activity_paging_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoActivityPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoActivityPagingListBinding>inflateInternal(inflater, R.layout.video_activity_paging_list, null, false, component);
  }

  public static VideoActivityPagingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityPagingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from video_activity_paging_list, for example through
    // setContentView, without inflating it again.
    return (VideoActivityPagingListBinding)bind(component, view, R.layout.video_activity_paging_list);
  }
}
