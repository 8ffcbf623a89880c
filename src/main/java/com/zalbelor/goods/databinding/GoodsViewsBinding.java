package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the goods bindings that only hold their layout's views: no variables, nothing to bind.
 */
public abstract class GoodsViewsBinding extends ViewDataBinding {

    protected GoodsViewsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** The views of [root]: slot 0 the root, then the slots [ids] gives. */
    protected static Object[] views(@Nullable androidx.databinding.DataBindingComponent component, View root, int... ids) {
        SparseIntArray slots = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            slots.put(ids[i], i + 1);
        }
        Object[] bindings = mapBindings(component, root, ids.length + 1, null, slots);
        ((View) bindings[0]).setTag(null);
        return bindings;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
