/*
 * Builds the base video binding from an inflated tree. A static table gives each view with an id
 * an array index, mapBindings fills the array by that table, and the entries become the parent's
 * fields. A dirty-flag word marks pending work; because the layout binds no data, executeBindings
 * only clears it.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.SeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zalbelor.video.R;

public class VideoItemBaseViewBindingImpl extends VideoItemBaseViewBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because mapBindings keeps slot 0 for the root. The size 5 passed
        // below is these four ids plus that root.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivPause, 2);
        sViewsWithIds.put(R.id.seekbarShortVideo, 3);
        sViewsWithIds.put(R.id.tcvVideoView, 4);
    }

    /**
     * This starts with every bit set, and invalidateAll in the constructor then narrows it to bit
     * 1. Either way, hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoItemBaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoItemBaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (SeekBar) bindings[3], (TXCloudVideoView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, as in hasPendingBindings and
        // executeBindings, so a reader on another thread sees either the old value or the new one.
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
        // Any id, known or not, gets true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
