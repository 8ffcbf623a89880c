/*
 * Holds final references to the feed tab's four views that have ids, set once by the subclass
 * constructor. It declares no variables, so the binding exposes views but never writes to them.
 */
package com.zalbelor.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * Binding of video_fragment_paging_list: one feed tab: the paged video list with its states, pull to refresh and the day-task button.
 */
public abstract class VideoFragmentPagingListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout smartRefresh;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final LinearLayout viewDayAction;

    /**
     * The arguments come as recyclerView, smartRefresh, stateLayout, viewDayAction, matching the
     * subclass's casts of bindings 1 to 4.
     */
    protected VideoFragmentPagingListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout smartRefresh, StateLayout stateLayout, LinearLayout viewDayAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.stateLayout = stateLayout;
        this.viewDayAction = viewDayAction;
    }
}
