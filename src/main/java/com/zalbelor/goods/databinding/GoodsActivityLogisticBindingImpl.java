/*
 * Creates the logistics binding. The three ids go to views, and the private constructor casts the
 * returned slots into the superclass before setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityLogisticBindingImpl extends GoodsActivityLogisticBinding {

    public GoodsActivityLogisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.recyclerView, R.id.tvCompany, R.id.tvNumber));
    }

    private GoodsActivityLogisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[1] is the RecyclerView, b[2] tvCompany and b[3] tvNumber, mirroring the id list; slot
        // 0 is not read.
        super(bindingComponent, root, (RecyclerView) b[1], (TextView) b[2], (TextView) b[3]);
        setRootTag(root);
    }
}
