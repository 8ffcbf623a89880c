/*
 * Finds the views of the order confirmation fragment's layout and passes them to the abstract
 * binding, which binds no data. The public constructor maps the layout's ids to slots, and the
 * private one casts each slot to its view type in the order the superclass constructor takes them.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.shop.goods.R;

public class GoodsFragmentCommitOrderPtBindingImpl extends GoodsFragmentCommitOrderPtBinding {

    public GoodsFragmentCommitOrderPtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id order fixes the slots: views keeps slot 0 for the root, so addressView is slot 1,
        // ivGoods slot 2, and so on to tvYunPrice at 9, matching the casts below.
        this(bindingComponent, root, views(bindingComponent, root, R.id.addressView, R.id.ivGoods, R.id.ivStoreLogo,
                R.id.tvGoodsAttr, R.id.tvGoodsName, R.id.tvGoodsUnitNumber, R.id.tvGoodsUnitPrice,
                R.id.tvStoreName, R.id.tvYunPrice));
    }

    private GoodsFragmentCommitOrderPtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The address header is an included binding layout: bound on its own root.
        super(bindingComponent, root, DataBindingUtil.bind((View) b[1], bindingComponent), (ImageView) b[2],
                (ImageView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7],
                (TextView) b[8], (TextView) b[9]);
        setRootTag(root);
    }
}
