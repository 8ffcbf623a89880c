/*
 * Creates the store application binding. Five ids go to views, and the private constructor casts
 * the returned slots into the superclass fields, then calls setRootTag.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityShopAuthBindingImpl extends GoodsActivityShopAuthBinding {

    public GoodsActivityShopAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.edtMobile, R.id.edtName, R.id.edtStoreName, R.id.tvStatus, R.id.tvSubmit));
    }

    private GoodsActivityShopAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots 1 to 3 are the EditTexts in id order and slots 4 and 5 the TextViews; slot 0 is
        // not read.
        super(bindingComponent, root, (EditText) b[1], (EditText) b[2], (EditText) b[3], (TextView) b[4], (TextView) b[5]);
        setRootTag(root);
    }
}
