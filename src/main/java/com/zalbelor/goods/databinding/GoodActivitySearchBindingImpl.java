/*
 * Ties the search edit field to SearchModel.searchKey in both directions. Three dirty bits track
 * changes: the searchKey LiveData, the model, and a full invalidate. setModel, onFieldChange and
 * invalidateAll set these bits, and executeBindings reads and clears them under the lock. Each
 * pass re-registers the searchKey observer and writes its value into the field. The text watcher
 * that pushes typed text back is attached only on a full-invalidate pass.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvotia.base.liveData.StringLiveData;
import com.shop.goods.BR;
import com.shop.goods.R;
import com.zalbelor.goods.search.SearchModel;

public class GoodActivitySearchBindingImpl extends GoodActivitySearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids but no expressions are listed: tvSearch at slot 2 and the recycler
        // view at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // The text typed into tvSearch1 goes to model.searchKey.
    private final InverseBindingListener tvSearch1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvSearch1);
            SearchModel model = mModel;
            if (model != null) {
                // With no model set, typed text is not stored anywhere.
                model.getSearchKey().setValue(text);
            }
        }
    };

    public GoodActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the edit field, tvSearch and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GoodActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, holding model.searchKey.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (EditText) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvSearch1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set; executeBindings treats it as covering the
                // text as well, and also attaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            setModel((SearchModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit, so the next pass reads searchKey from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is model.searchKey.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchModel model = mModel;
        StringLiveData modelSearchKey = null;
        String modelSearchKeyGetValue = null;

        // The mask 0x7 covers all three bits, so any change rewrites the text. Example: typing
        // sets only 0x1, so the field is rewritten but no second watcher is added.
        // TextViewBindingAdapter.setText skips text that is already equal, so echoing the typed
        // value does not disturb the cursor.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelSearchKey = model.getSearchKey();
            }
            // Moves the observer from any previous searchKey to the current one, or drops it when
            // there is no model.
            updateLiveDataRegistration(0, modelSearchKey);
            if (modelSearchKey != null) {
                modelSearchKeyGetValue = modelSearchKey.getValue();
            }
            // With no model or no value, null is written, which leaves the field empty.
            TextViewBindingAdapter.setText(this.tvSearch1, modelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when the full-invalidate bit is set, as it is on the first pass after
            // construction.
            TextViewBindingAdapter.setTextWatcher(this.tvSearch1, null, null, null, tvSearch1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchKey
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
