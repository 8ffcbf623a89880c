/*
 * Creates the after-sale detail binding. The public constructor hands the twelve ids to views, and
 * the private one casts the resulting array into the superclass's typed parameters before calling
 * setRootTag on the root.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityAfterSaleDetailBindingImpl extends GoodsActivityAfterSaleDetailBinding {

    public GoodsActivityAfterSaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.edtDeliveryNo, R.id.spCompany, R.id.tvAmount, R.id.tvDelivery, R.id.tvReason, R.id.tvSendBack, R.id.tvStatus, R.id.tvSupplement, R.id.tvTime, R.id.tvType, R.id.viewDeliveryInfo, R.id.viewSendBack));
    }

    private GoodsActivityAfterSaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each cast reads the slot one past the id's position in the list, from b[1] for
        // edtDeliveryNo to b[12] for viewSendBack. A reordered id list can fail here with a
        // ClassCastException or silently mix up same-typed views.
        super(bindingComponent, root, (EditText) b[1], (Spinner) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (LinearLayout) b[11], (LinearLayout) b[12]);
        setRootTag(root);
    }
}
