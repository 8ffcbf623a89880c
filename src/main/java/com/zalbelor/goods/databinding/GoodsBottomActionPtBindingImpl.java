/*
 * Wires five text views in a bottom action bar to one click-handler variable. The constructor maps
 * the views, creates one BindingClickListener per view with a source id from 1 to 5, and calls
 * invalidateAll, so the first executeBindings attaches those listeners. A tap reaches
 * _internalCallbackOnClick with its source id, which reads the current handler and calls the
 * matching method. Setting the handler only marks a flag and updates no view, because the handler
 * is looked up on each click.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shop.goods.BR;

import callback.BindingClickListener;

/**
 * Binds the five bottom-bar text views to one click handler variable. Each view gets a
 * BindingClickListeners carrying a source id, and _internalCallbackOnClick switches on that id.
 */
public class GoodsBottomActionPtBindingImpl extends GoodsBottomActionPtBinding implements BindingClickListener.ClickCallback {

    /**
     * Both are null: no other layouts are included, and every mapped view is found by its layout
     * tag rather than through an id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries the source id given in the constructor; ids 4 and 5 (tvAddShop and
     * tvToBuy) both end in onShopAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public GoodsBottomActionPtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 holds the root LinearLayout and 1 to 5 hold the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsBottomActionPtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed; argument order is not slot order,
        // e.g. tvAddShop comes from slot 4 and tvDianpu from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddShop.setTag(null);
        this.tvDianpu.setTag(null);
        this.tvIm.setTag(null);
        this.tvMobile.setTag(null);
        this.tvToBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 4);
        mCallback8 = new BindingClickListener(this, 5);
        mCallback5 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit,
                // the only bit executeBindings acts on.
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
        boolean variableSet = true;
        // Only the click variable is accepted; any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.zalbelor.goods.detail.GoodPtDetailActivity.PtDetailClickCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zalbelor.goods.detail.GoodPtDetailActivity.PtDetailClickCallbacks Click) {
        // Clicks read mClick directly, so a new handler, or null, takes effect on the next tap
        // even before a rebind runs.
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
        // Read and reset under the lock, so a flag set by another thread during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

                this.tvAddShop.setOnClickListener(mCallback7);
                this.tvDianpu.setOnClickListener(mCallback4);
                this.tvIm.setOnClickListener(mCallback5);
                this.tvMobile.setOnClickListener(mCallback6);
                this.tvToBuy.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick once so the null check and the call use the same handler even if setClick
        // runs meanwhile; with a null handler every case does nothing.
        com.zalbelor.goods.detail.GoodPtDetailActivity.PtDetailClickCallbacks clickVar = mClick;
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // Ids match the constructor: 1 tvDianpu, 2 tvIm, 3 tvMobile, 4 tvAddShop, 5 tvToBuy; an id
        // outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (clickVar) != (null);
                // Click.onDianpuClick()
                if (ClickJavaLangObjectNull) {



                    clickVar.onDianpuClick();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (clickVar) != (null);
                // Click.onImClick()
                if (ClickJavaLangObjectNull) {



                    clickVar.onImClick();
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (clickVar) != (null);
                // Click.call()
                if (ClickJavaLangObjectNull) {



                    clickVar.call();
                }
                break;
            }
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (clickVar) != (null);
                // Click.onShopAction()
                if (ClickJavaLangObjectNull) {



                    clickVar.onShopAction();
                }
                break;
            }
            case 5: {
                // Click != null
                ClickJavaLangObjectNull = (clickVar) != (null);
                // Click.onShopAction()
                if (ClickJavaLangObjectNull) {



                    clickVar.onShopAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
