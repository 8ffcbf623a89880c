/*
 * Produces the video-tab binding by mapping the inflated tree into five slots and passing slots 1
 * to 4 to the base fields. Having no variables or observed fields, it binds nothing, and
 * executeBindings only resets the dirty flag.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.zalbelor.video.R;

public class VideoIndexFragmentBindingImpl extends VideoIndexFragmentBinding {

    /**
     * Slot numbers per view id; they fix the order of the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionMore, 1);
        sViewsWithIds.put(R.id.toolCity, 2);
        sViewsWithIds.put(R.id.toolTui, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Set to all ones at first; invalidateAll in the constructor cuts it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoIndexFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoIndexFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no field change is ever handled.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // With the layout tag cleared, the root is tagged with this binding.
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
        // Returns true for any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
