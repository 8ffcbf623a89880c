/*
 * Declares the four views of a grid cell as final fields, each set once by the constructor from
 * the id lookup in VideoItemUserReleaseBindingImpl.
 */
package com.zalbelor.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of video_item_user_release, a cell of the user's video grid.
 */
public abstract class VideoItemUserReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView reviewStatus;

  /**
   * The parameters follow indices 1 to 4 of the subclass's id table.
   */
  protected VideoItemUserReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView createTime, TextView hostName, TextView reviewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.createTime = createTime;
    this.hostName = hostName;
    this.reviewStatus = reviewStatus;
  }
}
