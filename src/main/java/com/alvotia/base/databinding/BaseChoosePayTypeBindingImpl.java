/*
 * Concrete binding for the pay-type chooser. It pulls 19 views out of the inflated tree, hands 18
 * of them to the parent constructor, and wires nine clickable views to BindingClickListener
 * instances carrying source ids 1 to 9. Construction ends with invalidateAll, whose bit 0x2 makes
 * the next executeBindings attach the listeners. A click comes back through
 * _internalCallbackOnClick, which reads the current mClick and maps the source id to one
 * PayTypeClickListener method, so replacing the listener later needs no re-binding. Each method
 * reads and writes mDirtyFlags under the object's lock.
 */
package com.alvotia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.BindingVariableIds;
import com.alvotia.base.R;

import callback.BindingClickListener;

public class BaseChoosePayTypeBindingImpl extends BaseChoosePayTypeBinding implements BindingClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding tag fill array slots 10 to 18; mapBindings fills slots 0
        // to 9 from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWxState, 10);
        sViewsWithIds.put(R.id.ivAliState, 11);
        sViewsWithIds.put(R.id.ivAliWebState, 12);
        sViewsWithIds.put(R.id.ivBalanceState, 13);
        sViewsWithIds.put(R.id.tvFrozen, 14);
        sViewsWithIds.put(R.id.ivFrozenState, 15);
        sViewsWithIds.put(R.id.tvBlend, 16);
        sViewsWithIds.put(R.id.ivBlendState, 17);
        sViewsWithIds.put(R.id.ivBankState, 18);
    }
    /**
     * Image view at slot 8 that has no public field but still gets callback 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Each callback wraps this binding with its own source id; the id, not the field name, decides
     * the handler in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BaseChoosePayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BaseChoosePayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters; for example, ivAliState
        // comes from slot 11 because sViewsWithIds puts R.id.ivAliState there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        // Clears the binding tags that were used to find these views during mapping.
        this.mboundView8.setTag(null);
        this.tvBank.setTag(null);
        this.viewAliPay.setTag(null);
        this.viewAliWebPay.setTag(null);
        this.viewBalancePay.setTag(null);
        this.viewBankPay.setTag(null);
        this.viewBlendPay.setTag(null);
        this.viewFrozenPay.setTag(null);
        this.viewPay.setTag(null);
        this.viewWxPay.setTag(null);
        // Tags the root with this binding so that lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 8);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which leaves only bit 0x2, the bit executeBindings
                // tests before attaching listeners.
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
        if (BindingVariableIds.click == variableId) {
            setClick((com.alvotia.base.utils.PayTypeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvotia.base.utils.PayTypeClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a new listener; executeBindings does not test it, because the
            // callbacks read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while binding runs remain
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listeners; a setClick on its own (0x1)
        // changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback8);
            // tvBank gets callback 9, which leads to the same handler as callback 8 on
            // mboundView8.
            this.tvBank.setOnClickListener(mCallback9);
            this.viewAliPay.setOnClickListener(mCallback2);
            this.viewAliWebPay.setOnClickListener(mCallback3);
            this.viewBalancePay.setOnClickListener(mCallback4);
            this.viewBankPay.setOnClickListener(mCallback7);
            this.viewBlendPay.setOnClickListener(mCallback6);
            this.viewFrozenPay.setOnClickListener(mCallback5);
            this.viewWxPay.setOnClickListener(mCallback1);
        }
    }

    /**
     * Example: tapping viewBankPay fires callback 7 and calls onBankPayClick, while tapping
     * viewWxPay fires callback 1 and calls onWxPayClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // mClick is read once into a local, so a setClick from another thread cannot null it
        // between the check and the call; with no listener, the click is dropped.
        com.alvotia.base.utils.PayTypeClickListener click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    click.onWxPayClick();
                    break;
                }
                case 2: {
                    click.onAliPayClick();
                    break;
                }
                case 3: {
                    click.onAliWebPayClick();
                    break;
                }
                case 4: {
                    click.onBalancePayClick();
                    break;
                }
                case 5: {
                    click.onFrozenPayClick();
                    break;
                }
                case 6: {
                    click.onBlendPayClick();
                    break;
                }
                case 7: {
                    click.onBankPayClick();
                    break;
                }
                // Ids 8 and 9 share onBankSelectClick, so mboundView8 and tvBank call the same
                // method.
                case 8: {
                    click.onBankSelectClick();
                    break;
                }
                case 9: {
                    click.onBankSelectClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
