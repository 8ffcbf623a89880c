/*
 * Holds final references to the video tab's four views that have ids, set once by the subclass
 * constructor; there are no variables.
 */
package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of video_index_fragment: the video tab: the 推荐/同城 pager, its two tab labels and the camera/album button.
 */
public abstract class VideoIndexFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionMore;

    @NonNull
    public final TextView toolCity;

    @NonNull
    public final TextView toolTui;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order actionMore, toolCity, toolTui, viewPager follows the subclass's casts of
     * bindings 1 to 4.
     */
    protected VideoIndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionMore, TextView toolCity, TextView toolTui, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMore = actionMore;
        this.toolCity = toolCity;
        this.toolTui = toolTui;
        this.viewPager = viewPager;
    }
}
