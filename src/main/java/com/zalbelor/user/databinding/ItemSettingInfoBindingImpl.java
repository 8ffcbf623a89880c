/*
 * Wires the five service rows of the settings screen to a click handler. No observable state is
 * held, so executeBindings attaches the five listeners only when the full rebind bit 0x2 is set. A
 * handler change sets only 0x1 and touches no views. Each BindingClickListener carries the id of
 * its row, 1 to 5, and _internalCallbackOnClick reads mClick at tap time and sends the id to the
 * matching handler method.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.BR;
import com.zalbelor.user.setup.SettingActivity;

import callback.BindingClickListener;

public class ItemSettingInfoBindingImpl extends ItemSettingInfoBinding implements BindingClickListener.ClickCallback {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView1;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView2;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView3;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView4;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemSettingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come from binding tags: index 0 is the root LinearLayout and 1 to 5 are the
        // rows, numbered in the same order as the listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemSettingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved because nothing here is observed, so onFieldChange
        // always answers false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvotia.base.ui.widget.MineItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvotia.base.ui.widget.MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alvotia.base.ui.widget.MineItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.alvotia.base.ui.widget.MineItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alvotia.base.ui.widget.MineItemView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        // This schedules the first pass, which attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it discards any pending 0x1, which the full pass
                // covers anyway.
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
        // Only the click variable is accepted; other ids return false so the caller knows they are
        // not part of this layout.
        if (BR.click == variableId) {
            setClick((SettingActivity.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable SettingActivity.ClickHandler Click) {
        // The listeners read mClick when clicked, so a new handler needs no rebinding.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so bits that another thread sets
            // during the pass lead to a further pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Row N gets the listener with id N. For example, a tap on the fourth row goes through
            // id 4 to openUserInfoService.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SettingActivity.ClickHandler click = mClick;
        // Taps are dropped while no handler is set, and an id outside 1 to 5 falls through the
        // switch and does nothing.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.openHelpPage();
                break;
            case 2:
                click.openAgreement();
                break;
            case 3:
                click.openServiceAgreement();
                break;
            case 4:
                click.openUserInfoService();
                break;
            case 5:
                click.showCopyQqPopup();
                break;
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
