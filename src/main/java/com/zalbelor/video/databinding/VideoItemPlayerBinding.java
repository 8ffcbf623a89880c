/*
 * Declares the ten views of one feed page as final fields, each set once by the constructor from
 * the lookup in VideoItemPlayerBindingImpl. There are no variables or setters, so filling the
 * texts and images is left to whoever holds the binding.
 */
package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.alvotia.base.ui.widget.LikeView;
import com.zalbelor.video.wight.VideoPlayerView;

/**
 * Binding of video_item_player: one page of a video feed: the player, the touch layer and the video's texts and goods.
 */
public abstract class VideoItemPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivGoodImage;

    @NonNull
    public final LikeView likeView;

    /**
     * Here tcvVideoView is the VideoPlayerView wrapper, not the raw TXCloudVideoView that
     * VideoItemBaseViewBinding keeps under the same field name inside it.
     */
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
    public final TextView tvUserName;

    @NonNull
    public final LinearLayout viewActionDouying;

    @NonNull
    public final LinearLayout viewGoods;

    /**
     * The argument order is the order of indices 1 to 10 in the subclass's id table; a view added
     * to one must be added to the other at the same place.
     */
    protected VideoItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivGoodImage, LikeView likeView, VideoPlayerView tcvVideoView, TextView tvDesContent, TextView tvGoodName, TextView tvGoodPrice, TextView tvLocation, TextView tvUserName, LinearLayout viewActionDouying, LinearLayout viewGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodImage = ivGoodImage;
        this.likeView = likeView;
        this.tcvVideoView = tcvVideoView;
        this.tvDesContent = tvDesContent;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvLocation = tvLocation;
        this.tvUserName = tvUserName;
        this.viewActionDouying = viewActionDouying;
        this.viewGoods = viewGoods;
    }
}
