/*
 * Fills the team summary header from a TeamInfoBean. setItem stores the bean, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies six string fields into the six text
 * views. The dirty bits are the only state those methods share, and they are read and cleared
 * together under the instance lock. The constructor maps the seven tagged views and then calls
 * invalidateAll, so a first pass with bit 0x2 runs and clears the texts before any bean is set.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.TeamInfoBean;

public class UserItemTeamHeaderBindingImpl extends UserItemTeamHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemTeamHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemTeamHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order, so the slots arrive out of order. The
        // layout order is count 1, price 2, direct 3, zhitui 4, jackpot 5 and des 6, which the
        // setTag order below also follows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDirect.setTag(null);
        this.tvZhitui.setTag(null);
        this.tvJackpot.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the pass. The views change when executeBindings runs, not
        // during this call.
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
        if (BR.item == variableId) {
            setItem((TeamInfoBean) variable);
            return true;
        }
        // An unknown variable id returns false, so the caller can tell that the id belongs to no
        // variable of this layout.
        return false;
    }

    @Override
    public void setItem(@Nullable TeamInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the bean is not observed field by field. A change
        // inside the same bean only appears after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamInfoBean item = mItem;
        java.lang.String tvCountValue = null;
        java.lang.String tvPriceValue = null;
        java.lang.String tvDirectValue = null;
        java.lang.String tvZhituiValue = null;
        java.lang.String tvJackpotValue = null;
        java.lang.String tvDesValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value stays null, so all six texts are cleared.
            if (item != null) {
                // Each getter's string is shown unchanged, with no prefix or number formatting, so
                // any units or signs must already be in the bean's values.
                tvCountValue = item.getCount_num();
                tvPriceValue = item.getCount_price();
                tvDirectValue = item.getDirect_num();
                tvZhituiValue = item.getZhitui_amount();
                tvJackpotValue = item.getJackpot_total();
                tvDesValue = item.getJackpot_des();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirect, tvDirectValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhitui, tvZhituiValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJackpot, tvJackpotValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, tvDesValue);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
