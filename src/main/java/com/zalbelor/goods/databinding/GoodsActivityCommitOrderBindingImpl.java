/*
 * Creates the commit-order binding from an inflated root by passing five ids to views and casting
 * the resulting array, slot by slot, into the superclass constructor before setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drake.statelayout.StateLayout;
import com.shop.goods.R;

public class GoodsActivityCommitOrderBindingImpl extends GoodsActivityCommitOrderBinding {

    public GoodsActivityCommitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.stateLayout, R.id.tvCreateAction,
                R.id.tvPriceHint2, R.id.tvPriceHint3, R.id.tvPriceHint4));
    }

    private GoodsActivityCommitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 must be the StateLayout and slots 2 to 5 the TextViews, in the id order given
        // above.
        super(bindingComponent, root, (StateLayout) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
        setRootTag(root);
    }
}
