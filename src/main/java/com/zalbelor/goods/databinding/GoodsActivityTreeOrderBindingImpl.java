/*
 * Builds the group-buying order binding by passing three ids to views and casting the returned
 * slots into the superclass before setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityTreeOrderBindingImpl extends GoodsActivityTreeOrderBinding {

    public GoodsActivityTreeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.tvName, R.id.tvNumber, R.id.tvStatus));
    }

    private GoodsActivityTreeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[1] to b[3] follow the id order tvName, tvNumber, tvStatus; slot 0 is skipped.
        super(bindingComponent, root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
        setRootTag(root);
    }
}
