/*
 * Builds the commit-order fragment binding. Two ids go to views, and the private constructor binds
 * the returned include root through DataBindingUtil and casts the list before setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.goods.R;

public class GoodsFragmentCommitOrderBindingImpl extends GoodsFragmentCommitOrderBinding {

    public GoodsFragmentCommitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.addressView, R.id.recyclerView));
    }

    private GoodsFragmentCommitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // bind infers its return type from the target parameter, BaseItemCommitOrderHeaderBinding,
        // so a different binding on that view fails with a ClassCastException.
        super(bindingComponent, root, DataBindingUtil.bind((View) b[1], bindingComponent), (RecyclerView) b[2]);
        setRootTag(root);
    }
}
