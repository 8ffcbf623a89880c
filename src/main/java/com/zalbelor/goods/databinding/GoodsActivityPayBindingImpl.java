/*
 * Builds the pay screen binding, which has no view fields. It passes the binding component and
 * root up, clears the root's plain tag and registers with setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsActivityPayBindingImpl extends GoodsActivityPayBinding {

    public GoodsActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
    }
}
