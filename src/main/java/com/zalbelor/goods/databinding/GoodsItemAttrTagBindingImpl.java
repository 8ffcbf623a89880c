/*
 * Finds the tag view of the spec tag item by its id and passes it to GoodsItemAttrTagBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsItemAttrTagBindingImpl extends GoodsItemAttrTagBinding {

    public GoodsItemAttrTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views puts the root in slot 0 and R.id.tv_tag in slot 1, which the private constructor
        // casts to a TextView.
        this(bindingComponent, root, views(bindingComponent, root, R.id.tv_tag));
    }

    private GoodsItemAttrTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1]);
        setRootTag(root);
    }
}
