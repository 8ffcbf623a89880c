/*
 * Holds final references to the comment sheet's five views that have ids. The subclass constructor
 * fills them once, and no variables are declared.
 */
package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of video_dialog_comment: the comment sheet: title with the count, close, the list and the input bar.
 */
public abstract class VideoDialogCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView edtContent;

    @NonNull
    public final TextView ivExit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments come as edtContent, ivExit, recyclerView, tvSend, tvTitle, the order in which
     * the subclass casts bindings 1 to 5.
     */
    protected VideoDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edtContent, TextView ivExit, RecyclerView recyclerView, TextView tvSend, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.ivExit = ivExit;
        this.recyclerView = recyclerView;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }
}
