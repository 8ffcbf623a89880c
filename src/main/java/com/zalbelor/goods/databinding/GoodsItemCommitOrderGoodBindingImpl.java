/*
 * Fills a list item from a CommitResponseBean: store logo and name, goods image and name, the
 * first attribute's name, unit price and count, the total price and a freight label. setData
 * stores the bean, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2. When either
 * bit is set, executeBindings reads the bean once, derives the display strings and writes every
 * bound view in one pass. Four more views are located by id and exposed to callers but get no data
 * here.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shop.goods.BR;
import com.shop.goods.R;

import bindingadapter.ImageLoader;

public class GoodsItemCommitOrderGoodBindingImpl extends GoodsItemCommitOrderGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to slots 10 to 13, after the nine tagged views in slots 1
        // to 9; none of them is bound to data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.tv_push_time, 11);
        sViewsWithIds.put(R.id.viewRemark, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no field in the parent: slot 2 shows the store name, slot 8 the total price and
     * slot 9 the freight label.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public GoodsItemCommitOrderGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, tagged bound views at 1 to 9 and id-only views at 10 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsItemCommitOrderGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the id-only views
        // arrive as slots 11, 13, 10 and 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.ivGoods.setTag(null);
        this.ivStoreLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoodsAttr.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsUnitPrice.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the full-rebind bit, which executeBindings handles the same way
                // as a data change.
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
        // Only the data variable is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zalbelor.goods.bean.CommitResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalbelor.goods.bean.CommitResponseBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Only marks the bean as changed; the views are updated later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        // Each derived value starts as null or zero, so with null data no getter runs, freight
        // stays 0, and the image, store name, goods name and attribute name are set to null.
        com.zalbelor.goods.bean.CommitResponseBean data = mData;
        java.lang.String dataGetTotal_price = null;
        java.lang.String dataGetGoods_name = null;
        com.zalbelor.goods.bean.StoreInfo dataGetStore = null;
        double dataGetFreight_money = 0;
        java.lang.String dataGetGoods_master_image = null;
        java.util.List<com.zalbelor.goods.bean.AttrCommit> dataGetAttr = null;
        java.lang.String stringFormatTotalPrice = null;
        boolean dataGetFreight_moneyGt0 = false;
        java.lang.String dataGetStoreStoreLogo = null;
        java.lang.String dataGetStoreStoreName = null;
        com.zalbelor.goods.bean.AttrCommit dataGetAttr0Item = null;
        java.lang.String dataGetAttr0ItemGetName = null;
        java.lang.String dataGetAttr0ItemGetPrice = null;
        java.lang.String dataGetAttr0ItemGetNum = null;
        java.lang.String stringFormatUnitPrice = null;
        java.lang.String stringFormatNumber = null;
        java.lang.String stringFormatFreightMoney = null;
        java.lang.String freightText = null;

        // Mask 0x3 makes this run when the bean was replaced or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.total_price
                    dataGetTotal_price = data.getTotal_price();
                    // read data.freight_money
                    dataGetFreight_money = data.getFreight_money();
                    // read data.goods_name
                    dataGetGoods_name = data.getGoods_name();
                    // read data.store
                    dataGetStore = data.getStore();
                    // read data.goods_master_image
                    dataGetGoods_master_image = data.getGoods_master_image();
                    // read data.attr
                    dataGetAttr = data.getAttr();
                }


                // read ("￥") + (data.total_price)
                stringFormatTotalPrice = ("￥") + (dataGetTotal_price);
                // read (data.freight_money) > (0)
                dataGetFreight_moneyGt0 = (dataGetFreight_money) > (0);
            // Records which freight branch applies: 0x8 when freight is above zero, 0x4 otherwise.
            // Only 0x8 is tested below, so the freight string is built only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetFreight_moneyGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null store leaves both logo and name null.
                if (dataGetStore != null) {
                    // read data.store.getStore_logo()
                    dataGetStoreStoreLogo = dataGetStore.getStore_logo();
                    // read data.store.getStore_name()
                    dataGetStoreStoreName = dataGetStore.getStore_name();
                }
                // getFromList returns null for an empty list or an index out of range, so an empty
                // attr list gives a null attribute name, price and count; entries after the first
                // are never read.
                if (dataGetAttr != null) {
                    // read data.attr.get(0)
                    dataGetAttr0Item = androidx.databinding.ViewDataBinding.getFromList(dataGetAttr, 0);
                }
                if (dataGetAttr0Item != null) {
                    // read data.attr[0].getName()
                    dataGetAttr0ItemGetName = dataGetAttr0Item.getName();
                    // read data.attr[0].getPrice()
                    dataGetAttr0ItemGetPrice = dataGetAttr0Item.getPrice();
                    // read data.attr[0].getNum()
                    dataGetAttr0ItemGetNum = dataGetAttr0Item.getNum();
                }


                // read ("￥") + (data.attr[0].price)
                stringFormatUnitPrice = ("￥") + (dataGetAttr0ItemGetPrice);
                // read ("x") + (data.attr[0].getNum())
                stringFormatNumber = ("x") + (dataGetAttr0ItemGetNum);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read ("¥") + (data.freight_money)
                stringFormatFreightMoney = ("¥") + (dataGetFreight_money);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.freight_money > 0 ? "¥" + data.freight_money : "免费"
                freightText = ((dataGetFreight_moneyGt0) ? (stringFormatFreightMoney) : ("免费"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine bound views are written under the same mask, so any change rewrites them
            // all.
            ImageLoader.load(this.ivGoods, dataGetGoods_master_image);
            ImageLoader.load(this.ivStoreLogo, dataGetStoreStoreLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetStoreStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, freightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAttr, dataGetAttr0ItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGetGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsUnitPrice, stringFormatUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringFormatNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.freight_money > 0 ? "¥" + data.freight_money : "免费" == false
        flag 3 (0x8L): data.freight_money > 0 ? "¥" + data.freight_money : "免费" == true
    flag mapping end*/
}
