/*
 * Implements the switch-location binding and keeps the EditText tvSearch1 in step with
 * model.keyWord, a StringLiveData, in both directions. Dirty bits record what changed: 0x1 means
 * the keyWord value changed, 0x2 means a new model was set, and 0x4 means a full invalidate.
 * setModel, onFieldChange and invalidateAll only set bits and request a rebind. executeBindings
 * later reads and clears the bits, re-registers the LiveData observer, pushes the text into the
 * EditText and, on a full invalidate, installs the text watcher. That watcher's listener writes
 * user edits back into keyWord.
 */
package com.zalbelor.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.R;

public class StartSwitchLocationPoiBindingImpl extends StartSwitchLocationPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = null;
        // tvSearch1 is not listed here because it reaches slot 1 through its binding tag, which is
        // why the constructor clears that tag.
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StartSwitchLocationPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StartSwitchLocationPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings fills with the model's keyWord LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings both sets the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit triggers setTextWatcher, and because it lies inside 0x7 it also
                // forces the text to be read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.zalbelor.start.location.PoiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.start.location.PoiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read keyWord from the new model;
            // notifyPropertyChanged(4) tells listeners on the model property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...).
                return onChangeModelKeyWord((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyWord(com.alvotia.base.liveData.StringLiveData ModelKeyWord, int fieldId) {
        // A LiveData change arrives with fieldId 0 and is marked as bit 0x1, which causes a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means any change made while the
            // bindings run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.start.location.PoiModel Model = mModel;
        com.alvotia.base.liveData.StringLiveData modelKeyWord = null;
        java.lang.String modelKeyWordGetValue = null;

        // Any of the three bits applies here; for example, after setModel, 0x2 & 0x7 = 2, which is
        // nonzero, so keyWord is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Model != null) {
                    // read Model.keyWord
                    modelKeyWord = Model.getKeyWord();
                }
                // Called even when modelKeyWord is null, so a previous model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, modelKeyWord);

                if (modelKeyWord != null) {
                    // read Model.keyWord.getValue()
                    modelKeyWordGetValue = modelKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps a write-back from the watcher from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch1, modelKeyWordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidate, because the listener reads mModel each time it
            // fires and so never needs replacing when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearch1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearch1androidTextAttrChanged);
        }
    }
    /**
     * Copies the EditText's current text into model.keyWord; the edit is dropped when the model or
     * its keyWord is null.
     */
    private  InverseBindingListener tvSearch1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyWord.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearch1);
            // model
            com.zalbelor.start.location.PoiModel Model = mModel;
            // model.keyWord
            com.alvotia.base.liveData.StringLiveData modelKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.keyWord != null
            boolean modelKeyWordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {

                modelKeyWord = Model.getKeyWord();

                modelKeyWordJavaLangObjectNull = (modelKeyWord) != (null);
                if (modelKeyWordJavaLangObjectNull) {

                    modelKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
