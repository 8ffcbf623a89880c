/*
 * Declares the release-video view fields as final references that the constructor sets once. The
 * parameters come in a fixed order, which the implementing subclass must follow. setModel is
 * abstract, so the subclass can register observers and schedule a rebind there. getModel only
 * reads the stored field.
 */
package com.zalbelor.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.video.release.ReleaseModel;

/**
 * Holds the views of video_activity_release_video that have ids, plus the model variable whose
 * title the description field edits.
 */
public abstract class VideoActivityReleaseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final TextView rightDesc0;

  @NonNull
  public final TextView rightDesc1;

  @NonNull
  public final LinearLayout showGoodsTypeView;

  @NonNull
  public final LinearLayout showGoodsView;

  @NonNull
  public final LinearLayout viewLocation;

  /**
   * Written by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected ReleaseModel mModel;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array, from
   * ivCover through viewLocation.
   */
  protected VideoActivityReleaseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView rightArrow, ImageView rightArrow1,
      TextView rightDesc, TextView rightDesc0, TextView rightDesc1, LinearLayout showGoodsTypeView,
      LinearLayout showGoodsView, LinearLayout viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.rightDesc = rightDesc;
    this.rightDesc0 = rightDesc0;
    this.rightDesc1 = rightDesc1;
    this.showGoodsTypeView = showGoodsTypeView;
    this.showGoodsView = showGoodsView;
    this.viewLocation = viewLocation;
  }

  public abstract void setModel(@Nullable ReleaseModel model);

  @Nullable
  public ReleaseModel getModel() {
    return mModel;
  }
}
