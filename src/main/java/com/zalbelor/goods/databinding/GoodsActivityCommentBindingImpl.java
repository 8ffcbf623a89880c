/*
 * Wires the review binding. The public constructor gives views the eight ids, and the private
 * constructor casts the returned slots into the superclass fields, then calls setRootTag once
 * every field is set.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shop.goods.R;

public class GoodsActivityCommentBindingImpl extends GoodsActivityCommentBinding {

    public GoodsActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.edtContent, R.id.ivGoods, R.id.rbAgree, R.id.rbService, R.id.rbSpeed, R.id.tvGoodsName, R.id.tvPrice, R.id.tvSubmit));
    }

    private GoodsActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[1] is edtContent and b[8] is tvSubmit; slot 0 stays unused, and this order must match
        // the ids passed above.
        super(bindingComponent, root, (EditText) b[1], (ImageView) b[2], (RatingBar) b[3], (RatingBar) b[4], (RatingBar) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8]);
        setRootTag(root);
    }
}
