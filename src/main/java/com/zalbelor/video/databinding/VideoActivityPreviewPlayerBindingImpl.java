/*
 * Binds the preview-player layout, whose views are plain references with no variables or observed
 * fields. The public constructor maps the inflated tree into a 15-slot array and hands slots 1 to
 * 14 to the superclass in id order. executeBindings then only clears the dirty flag, so a rebind
 * changes no view.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.video.R;

public class VideoActivityPreviewPlayerBindingImpl extends VideoActivityPreviewPlayerBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 14 in the order of the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDouyingLogo, 1);
        sViewsWithIds.put(R.id.ivGoodImage, 2);
        sViewsWithIds.put(R.id.likeView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.rightAction, 5);
        sViewsWithIds.put(R.id.tcvVideoView, 6);
        sViewsWithIds.put(R.id.tvDesContent, 7);
        sViewsWithIds.put(R.id.tvGoodName, 8);
        sViewsWithIds.put(R.id.tvGoodPrice, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.viewActionDouying, 13);
        sViewsWithIds.put(R.id.viewGoods, 14);
    }

    public VideoActivityPreviewPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VideoActivityPreviewPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.alvotia.base.ui.widget.LikeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (View) bindings[5]
            , (com.zalbelor.video.wight.VideoPlayerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Once its layout tag has been cleared, the root is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single flag, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
