/*
 * Builds the grid cell binding. Four ids map to indices 1 to 4, mapBindings fills a five-slot
 * array from the inflated tree, and the casts hand those views to the parent. As in the other
 * bindings here, invalidateAll sets the dirty flag and executeBindings clears it; executeBindings
 * has nothing else to do.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.video.R;

public class VideoItemUserReleaseBindingImpl extends VideoItemUserReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.createTime, 2);
        sViewsWithIds.put(R.id.hostName, 3);
        sViewsWithIds.put(R.id.reviewStatus, 4);
    }

    public VideoItemUserReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout includes no other layout. The size 5 is the four
        // ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemUserReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This field is declared last but is still initialised before the constructor body runs, since
     * Java runs field initialisers right after super returns. invalidateAll in the constructor
     * then overwrites the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
