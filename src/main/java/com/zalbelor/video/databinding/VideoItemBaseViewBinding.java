/*
 * Declares the four views of the base video layout as final fields, each set once by the
 * constructor. VideoItemBaseViewBindingImpl finds the views in the inflated tree and passes them
 * in; this class binds no data itself.
 */
package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding of video_item_base_view: VideoPlayerView's content: the video surface, the cover, the pause mark and the seek bar.
 */
public abstract class VideoItemBaseViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final SeekBar seekbarShortVideo;

    @NonNull
    public final TXCloudVideoView tcvVideoView;

    /**
     * The parameters follow indices 1 to 4 of the subclass's id table. Keep the two in step when a
     * view is added.
     */
    protected VideoItemBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivPause, SeekBar seekbarShortVideo, TXCloudVideoView tcvVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPause = ivPause;
        this.seekbarShortVideo = seekbarShortVideo;
        this.tcvVideoView = tcvVideoView;
    }
}
