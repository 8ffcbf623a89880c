/*
 * Generated row binding for user_item_dk that turns a DkBean into the four texts and the coin
 * colour. setItem or invalidateAll records a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the bean once, and writes every view in
 * one pass. ItemAdapter calls setVariable with BR.item and then executePendingBindings, so each
 * row is filled before it is shown.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.BR;

public class UserItemDkBindingImpl extends UserItemDkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: all five views are reached through the binding tags mapBindings reads,
     * filling a five-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemDkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserItemDkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold tvTitle, tvTime, tvCoin and tvAfter; the base constructor wants them
        // in reverse order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAfter.setTag(null);
        this.tvCoin.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets flag 1 alone. executeBindings tests 0x3, so this forces the same full
                // pass that a new item does.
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
        // Only BR.item is accepted, and its value must be a DkBean or null, or the cast throws
        // ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalbelor.user.bean.DkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalbelor.user.bean.DkBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass, so the views change later unless
        // executePendingBindings runs first.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setItem that lands during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDeductionGt0 = false;
        java.lang.String itemMemo = null;
        float itemDeduction = 0f;
        java.lang.String itemAfter = null;
        java.lang.String itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus = null;
        java.lang.String itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus_1 = null;
        java.lang.String itemCreatetime = null;
        java.lang.String valueOfItemAfterTvAfterAndroidStringAfterValueOfItemAfter = null;
        com.zalbelor.user.bean.DkBean item = mItem;
        int valueOfItemDeductionTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the fields keep their defaults: null texts and a deduction of
                // 0, which gives "0.0", color_333, and tvAfter showing the fixed prefix followed
                // by null.
                if (item != null) {
                    // read item.memo
                    itemMemo = item.getMemo();
                    // read item.deduction
                    itemDeduction = item.getDeduction();
                    // read item.after
                    itemAfter = item.getAfter();
                    // read item.createtime
                    itemCreatetime = item.getCreatetime();
                }


                // read item.deduction > 0
                itemDeductionGt0 = (itemDeduction) > (0f);
            // Bits 0x4 to 0x20 live only in this local copy and choose which coin string is built
            // below; for example, 5.5 sets 0x8 and 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDeductionGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read "剩余 " + itemAfter
                valueOfItemAfterTvAfterAndroidStringAfterValueOfItemAfter = "\u5269\u4f59 " + itemAfter;
                // read item.deduction > 0 ? @color/color_F8000E : @color/color_333
                valueOfItemDeductionTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333 = ViewDataBinding.getColorFromResource(tvCoin, itemDeductionGt0 ? R.color.color_F8000E : R.color.color_333);
        }
        // Zero or negative deductions keep their own sign: -3 prints as -3.0 and 0 as 0.0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "" + item.deduction
                itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus = "" + itemDeduction;
        }
        // Positive deductions get an explicit plus, so 5.5 becomes +5.5.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "+" + item.deduction
                itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus_1 = "+" + itemDeduction;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Picks the string built for the same branch; the other one stayed null and is not
                // used.
                java.lang.String stringValueOfItemDeductionTvCoinAndroidStringPlusScore = itemDeductionGt0 ? itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus_1 : itemDeductionStringValueOfItemDeductionTvCoinAndroidStringPlus;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfter, valueOfItemAfterTvAfterAndroidStringAfterValueOfItemAfter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, stringValueOfItemDeductionTvCoinAndroidStringPlusScore);
            // The colour follows the same test: color_F8000E for a positive deduction, color_333
            // otherwise.
            this.tvCoin.setTextColor(valueOfItemDeductionTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.deduction > 0 == false
        flag 3 (0x8L): item.deduction > 0 == true
        flag 4 (0x10L): "" + item.deduction
        flag 5 (0x20L): "+" + item.deduction
    flag mapping end*/
}
