/*
 * Binds one search result row to a GoodSearchBean. setItem stores the bean, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then loads the image and sets the title and price.
 * invalidateAll sets bit 0x2 instead, which the 0x3 mask also accepts, so both paths refresh all
 * three views. setVariable routes BR.item to setItem and refuses any other id.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.shop.goods.BR;
import com.shop.goods.R;
import com.zalbelor.goods.bean.GoodSearchBean;

import bindingadapter.ImageLoader;

public class GoodsItemSearchListBindingImpl extends GoodsItemSearchListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_switch, in slot 4, is the one view found by id. Slots 1 to 3 hold the views the
        // layout binds, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_switch, 4);
    }

    public GoodsItemSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GoodsItemSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.ivAvatar.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings fills the views even before any
        // item arrives; they show empty then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((GoodSearchBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable GoodSearchBean Item) {
        // The field is set before the flag, so the rebind that follows reads this bean; a null
        // bean blanks the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first, and only then is executeBindings scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during the
            // bind marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodSearchBean item = mItem;
        String itemGoodsMasterImage = null;
        String itemGoodsName = null;
        String priceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item all three values stay null, yet the views are still set below, so the
            // row shows blank.
            if (item != null) {
                itemGoodsMasterImage = item.getGoods_master_image();
                itemGoodsName = item.getGoods_name();
                // read ("¥") + (item.goods_price)
                priceText = ("¥") + (item.getGoods_price());
            }
            ImageLoader.load(this.ivAvatar, itemGoodsMasterImage);
            TextViewBindingAdapter.setText(this.tvTitle, itemGoodsName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
