/*
 * Fills three TextViews from a MsgBean's title, creation time and content, and exposes a fourth,
 * tvDelete, found by id. Dirty bit 0x1 means the bean changed and 0x2 means everything must
 * rebind; setMsgBean and invalidateAll set them and request a rebind, and executeBindings takes
 * and clears the flags, then writes the text when either bit is set. setVariable accepts only
 * BR.msgBean.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.MsgBean;

public class UserFragmentMsgDetailBindingImpl extends UserFragmentMsgDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvDelete is mapped by id; mapBindings puts tvTitle, tvTime and tvContent in slots 1
        // to 3 by their view tags, which the constructor then resets.
        sViewsWithIds.put(R.id.tvDelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserFragmentMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which sits above the bean bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.msgBean == variableId) {
            setMsgBean((MsgBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMsgBean(@Nullable MsgBean MsgBean) {
        // The field is written before the flag, so a pass that sees bit 0x1 reads the new bean.
        this.mMsgBean = MsgBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setMsgBean during this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgBean msgBean = mMsgBean;
        java.lang.String tvTitleValue = null;
        java.lang.String tvTimeValue = null;
        java.lang.String tvContentValue = null;

        // Mask 0x3 covers both bits: after construction and one setMsgBean the flags are 0x3, and
        // either bit alone also triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three views are still written, each with null.
            if (msgBean != null) {
                tvTitleValue = msgBean.getTitle();
                tvTimeValue = msgBean.getCreated_at();
                tvContentValue = msgBean.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentValue);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
