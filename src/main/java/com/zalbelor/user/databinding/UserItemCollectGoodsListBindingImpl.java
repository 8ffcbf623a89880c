/*
 * Fills a favourites goods row from a HistoryData in two steps: setItem stores the item and marks
 * it dirty, and executeBindings, run on a later rebind, writes the image, name and price into the
 * views. The two methods share a long of dirty bits, where 0x1 means a new item and 0x2 means a
 * full redraw. The bits are read and cleared under the instance lock. The constructor maps the
 * views first and then calls invalidateAll, so the first pass runs even if no item is ever set.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.HistoryData;

public class UserItemCollectGoodsListBindingImpl extends UserItemCollectGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox has no bound value, so it is found by its id and put in slot 4. Slots 1 to
        // 3 hold the bound image, name and price views.
        sViewsWithIds.put(R.id.cbSelect, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemCollectGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserItemCollectGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the bound views have their tags cleared. executeBindings never writes to cbSelect,
        // so its checked state and visibility are left to whoever holds the binding.
        this.mboundView0.setTag(null);
        this.ivGoods.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value instead of adding to it, so after
                // construction only the full-redraw bit is pending.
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
        if (BR.item == variableId) {
            setItem((HistoryData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable HistoryData Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryData item = mItem;
        java.lang.String ivGoodsValue = null;
        java.lang.String tvNameValue = null;
        java.lang.String tvPriceValue = null;

        // A null item leaves all three values null. The image loader then gets null and both texts
        // are cleared, so the row does not keep the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                ivGoodsValue = item.getGoods_image();
                tvNameValue = item.getGoods_name();
                // This is string concatenation, so a price of 9.9 shows as ¥9.9, and a getPrice
                // that returns null would show as ¥null.
                tvPriceValue = "¥" + item.getPrice();
            }
            bindingadapter.ImageLoader.load(this.ivGoods, ivGoodsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceValue);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
