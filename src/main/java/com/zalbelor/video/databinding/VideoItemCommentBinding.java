package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of video_item_comment: one top-level comment; its replies show in the inner list.
 */
public abstract class VideoItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected VideoItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
