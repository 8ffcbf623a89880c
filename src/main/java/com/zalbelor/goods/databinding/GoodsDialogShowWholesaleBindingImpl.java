/*
 * Creates the dialog binding from an inflated root. The public constructor passes twelve ids to
 * views, and the private one casts the returned slots into the superclass, then calls setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.goods.R;

public class GoodsDialogShowWholesaleBindingImpl extends GoodsDialogShowWholesaleBinding {

    public GoodsDialogShowWholesaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.edtNumber, R.id.ivExit, R.id.ivGoods,
                R.id.recyclerView, R.id.tvAdd, R.id.tvBuy, R.id.tvDiv, R.id.tvGoodsTitle, R.id.tvPrice,
                R.id.tvPriceAll, R.id.tvShopCar, R.id.viewRegex));
    }

    private GoodsDialogShowWholesaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot n holds the view for the nth id, from b[1] edtNumber to b[12] viewRegex. The last
        // slot is cast only to View, so its layout element may be any view type.
        super(bindingComponent, root, (EditText) b[1], (ImageView) b[2], (ImageView) b[3], (RecyclerView) b[4],
                (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9],
                (TextView) b[10], (TextView) b[11], (View) b[12]);
        setRootTag(root);
    }
}
