/*
 * Builds the feed page binding. Ten ids map to indices 1 to 10, mapBindings walks the inflated
 * tree once to fill an 11-slot array, and each slot is cast to its view type for the parent's
 * constructor. invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears
 * it; with no variables, that is all a rebind does.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.alvotia.base.ui.widget.LikeView;
import com.zalbelor.video.wight.VideoPlayerView;
import com.zalbelor.video.R;

public class VideoItemPlayerBindingImpl extends VideoItemPlayerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivGoodImage, 1);
        sViewsWithIds.put(R.id.likeView, 2);
        sViewsWithIds.put(R.id.tcvVideoView, 3);
        sViewsWithIds.put(R.id.tvDesContent, 4);
        sViewsWithIds.put(R.id.tvGoodName, 5);
        sViewsWithIds.put(R.id.tvGoodPrice, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.viewActionDouying, 9);
        sViewsWithIds.put(R.id.viewGoods, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoItemPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VideoItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class that the layout has at that id. Slot 3 is a
        // VideoPlayerView, so a different view class there shows up as a ClassCastException during
        // inflation.
        super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (LikeView) bindings[2], (VideoPlayerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole of a rebind here, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
