/*
 * Renders a BalanceBean into a balance row: memo goes to tvTitle, created_at to tvTime, a fixed
 * prefix plus the after value to tvAfter, and the money amount to tvCoin, with a sign and a color
 * chosen by whether it is above zero. setItem and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the lock, reads the
 * bean once and writes all four views. Bits above 0x2 are set only on the local copy, to choose
 * which amount string to build.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.BR;

public class UserItemBalanceBindingImpl extends UserItemBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four tagged text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 1 feed tvAfter, tvCoin, tvTime and tvTitle, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each located view's marker tag is cleared, as was done for the root.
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
                // 0x2 is the whole-layout flag. It falls inside the 0x3 mask in executeBindings,
                // so a full invalidate recomputes every view even when no item was ever set.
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
        // Only BR.item is accepted; any other id returns false so the caller learns this layout
        // has no such variable. The cast throws ClassCastException if the value is not a
        // BalanceBean.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalbelor.user.bean.BalanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalbelor.user.bean.BalanceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item flag; OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
        // Copy then reset under the lock, so a setItem that arrives during this pass raises a
        // fresh flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemMoneyGt0 = false;
        float itemMoney = 0f;
        java.lang.String itemAfter = null;
        java.lang.String itemMemo = null;
        java.lang.String itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus = null;
        java.lang.String itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus_1 = null;
        int valueOfItemMoneyTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333 = 0;
        java.lang.String valueOfItemAfterTvAfterAndroidStringAfterValueOfItemAfter = null;
        // Reads mItem once, so the whole pass uses one bean even if setItem runs meanwhile.
        com.zalbelor.user.bean.BalanceBean item = mItem;
        java.lang.String itemCreated_at = null;

        // 0x3 covers both setItem (0x1) and invalidateAll (0x2). With a null item the reads are
        // skipped and each value keeps its default, e.g. money 0f and memo null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.memo
                    itemMemo = item.getMemo();
                    // read item.after
                    itemAfter = item.getAfter();
                    // read item.created_at
                    itemCreated_at = item.getCreated_at();
                }


                // read item.money > 0
                itemMoneyGt0 = (itemMoney) > (0f);
            // Records the branch in the local flags, 0x8 and 0x20 for a positive amount and 0x4
            // and 0x10 otherwise, so only one of the two amount strings below is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMoneyGt0) {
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
                // read item.money > 0 ? @color/color_F8000E : @color/color_333
                valueOfItemMoneyTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333 = ViewDataBinding.getColorFromResource(tvCoin, itemMoneyGt0 ? R.color.color_F8000E : R.color.color_333);
        }
        // A non-positive amount gets no added sign: money -3.5f gives "-3.5", and 0f gives "0.0".
        if ((dirtyFlags & 0x10L) != 0) {

                // read "" + item.money
                itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus = "" + itemMoney;
        }
        // A positive amount gets a leading plus, e.g. 12.5f gives "+12.5". The float form always
        // keeps a decimal, so 10f shows as "+10.0".
        if ((dirtyFlags & 0x20L) != 0) {

                // read "+" + item.money
                itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus_1 = "+" + itemMoney;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Picks the string built for the branch in itemMoneyGt0. The color uses the same
                // test: color_F8000E above zero, color_333 otherwise, so zero shares the negative
                // look.
                java.lang.String stringValueOfItemMoneyTvCoinAndroidStringPlusMoney = itemMoneyGt0 ? itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus_1 : itemMoneyStringValueOfItemMoneyTvCoinAndroidStringPlus;
            // Java string concatenation turns a null after value into the text null, so tvAfter
            // never shows the prefix alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfter, valueOfItemAfterTvAfterAndroidStringAfterValueOfItemAfter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, stringValueOfItemMoneyTvCoinAndroidStringPlusMoney);
            this.tvCoin.setTextColor(valueOfItemMoneyTvCoinAndroidColorColor_F8000ENtvCoinAndroidColorColor_333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.money > 0 == false
        flag 3 (0x8L): item.money > 0 == true
        flag 4 (0x10L): "" + item.money
        flag 5 (0x20L): "+" + item.money
    flag mapping end*/
}
