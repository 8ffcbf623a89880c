/*
 * Builds the after-sale form binding from an inflated root. The public constructor passes the nine
 * view ids to views and forwards the returned array to the private constructor, which casts each
 * slot into the superclass constructor and finishes with setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityAfterSaleBindingImpl extends GoodsActivityAfterSaleBinding {

    public GoodsActivityAfterSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.edtSupplement, R.id.rbRefund, R.id.rbReturn, R.id.rgReason, R.id.rgType, R.id.tvAmount, R.id.tvOrderInfo, R.id.tvSubmit, R.id.tvTip));
    }

    private GoodsActivityAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots 1 to 9 must follow the id order above; slot 0 is never read here.
        super(bindingComponent, root, (EditText) b[1], (RadioButton) b[2], (RadioButton) b[3], (RadioGroup) b[4], (RadioGroup) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9]);
        setRootTag(root);
    }
}
