/*
 * Exposes fourteen views of the video_activity_preview_player layout as final public fields: a
 * VideoPlayerView, a LikeView, image and text views for a goods card, user name, location,
 * description and a "more" label, and the containers that group them. The inflate overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated overloads,
 * which inflate the layout through inflateInternal. The bind overloads cast the binding found or
 * created for an existing view. The class is abstract, so a subclass must call the constructor,
 * which sets each field once.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.video.R;
import com.zalbelor.video.wight.VideoPlayerView;
import com.alvotia.base.ui.widget.LikeView;

public abstract class VideoActivityPreviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDouyingLogo;

  @NonNull
  public final ImageFilterView ivGoodImage;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View rightAction;

  @NonNull
  public final VideoPlayerView tcvVideoView;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout viewActionDouying;

  @NonNull
  public final ConstraintLayout viewGoods;

  public VideoActivityPreviewPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDouyingLogo, ImageFilterView ivGoodImage,
      LikeView likeView, LinearLayout linearLayout, View rightAction,
      VideoPlayerView tcvVideoView, TextView tvDesContent, TextView tvGoodName,
      TextView tvGoodPrice, TextView tvLocation, TextView tvMore, TextView tvUserName,
      ConstraintLayout viewActionDouying, ConstraintLayout viewGoods) {
    // Stores the views in the order the constructor receives them. A subclass must pass them in
    // this parameter order, because several share a type: six TextViews and two ConstraintLayouts.
    // A swap would still compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDouyingLogo = ivDouyingLogo;
    this.ivGoodImage = ivGoodImage;
    this.likeView = likeView;
    this.linearLayout = linearLayout;
    this.rightAction = rightAction;
    this.tcvVideoView = tcvVideoView;
    this.tvDesContent = tvDesContent;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
    this.viewActionDouying = viewActionDouying;
    this.viewGoods = viewGoods;
  }

  @NonNull
  public static VideoActivityPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; if attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoActivityPreviewPlayerBinding>inflateInternal(inflater, R.layout.video_activity_preview_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoActivityPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<VideoActivityPreviewPlayerBinding>inflateInternal(inflater, R.layout.video_activity_preview_player, null, false, component);
  }

  public static VideoActivityPreviewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityPreviewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from video_activity_preview_player.
    return (VideoActivityPreviewPlayerBinding)bind(component, view, R.layout.video_activity_preview_player);
  }
}
