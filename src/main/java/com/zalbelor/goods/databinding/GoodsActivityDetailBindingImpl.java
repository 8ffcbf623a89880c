/*
 * Builds the goods detail binding by looking up each view with findViewById instead of views. It
 * binds the two included layouts through DataBindingUtil, then clears the root's tag and calls
 * setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.shop.goods.R;

public class GoodsActivityDetailBindingImpl extends GoodsActivityDetailBinding {

    // Found by id: the included bottom bar's own binding_n tags must not reach this layout's slots.
    public GoodsActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The included layouts are bound while the superclass arguments are evaluated, so before
        // root.setTag(null) runs. A missing ivGoods id leaves that field null.
        super(bindingComponent, root, DataBindingUtil.bind(root.findViewById(R.id.bottomView), bindingComponent),
                (ImageView) root.findViewById(R.id.ivGoods),
                DataBindingUtil.bind(root.findViewById(R.id.priceView), bindingComponent));
        root.setTag(null);
        setRootTag(root);
    }
}
