/*
 * Binds the about rows to a SettingModel and a click handler. The setters record each change as a
 * bit in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, keeps an
 * observer on the model's cache size LiveData and writes its text onto the cache row. Each row's
 * click carries a fixed id, and _internalCallbackOnClick maps that id to a method of the current
 * handler when the tap happens.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.base.liveData.StringLiveData;
import com.alvotia.base.ui.widget.MineItemView;
import com.zalbelor.user.BR;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;

import bindingadapter.TextBindingAdapter;
import callback.BindingClickListener;

/**
 * Shows model.cacheSize on the cache row; the version row, the update row and the cache row call
 * onVersionTap, checkUpdate and clearCache2.
 */
public class ItemSettingAboutBindingImpl extends ItemSettingAboutBinding implements BindingClickListener.ClickCallback {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final MineItemView mboundView2;
    @NonNull
    private final MineItemView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout's binding tags: 0 is the root, 1 the
        // version row, 2 the update row and 3 the cache row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the cache size LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (MineItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MineItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewVersion.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, since 0x8 alone makes executeBindings
                // redo every step.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SettingModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read cacheSize again from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SettingActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 drives no view update in executeBindings, because a tap fetches mClick only
            // when it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered cacheSize LiveData. When it reports a change, bit 0x1 is
        // set, and returning true lets the base class schedule a rebind. Other ids are ignored.
        if (localFieldId == 0 && fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives during this pass
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModel model = mModel;
        StringLiveData modelCacheSize = null;
        java.lang.String modelCacheSizeValue = null;

        // 0xb = 0x8 full rebind | 0x2 model | 0x1 cacheSize.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.cacheSize
                    modelCacheSize = model.getCacheSize();
                }
                // This runs even when the model or its cacheSize is null, so registering null
                // drops the observer left from a previous model.
                updateLiveDataRegistration(0, modelCacheSize);
                if (modelCacheSize != null) {
                    modelCacheSizeValue = modelCacheSize.getValue();
                }
            // The cache row gets null text when there is no model, no LiveData or no value yet.
            TextBindingAdapter.setText(this.mboundView3, modelCacheSizeValue);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewVersion.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SettingActivity.ClickHandler click = mClick;
        // With no handler set, a tap does nothing, and ids other than 1 to 3 fall through the
        // switch.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onVersionTap();
                break;
            case 2:
                click.checkUpdate();
                break;
            case 3:
                click.clearCache2();
                break;
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x8 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
