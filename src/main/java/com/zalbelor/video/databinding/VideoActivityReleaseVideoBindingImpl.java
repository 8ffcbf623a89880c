/*
 * Links the release screen's description field both ways with model.title. Forward, setModel or a
 * title change sets dirty bits. executeBindings then re-reads the title, moves the LiveData
 * registration onto it and writes the text. Backward, a text watcher installed on full rebinds
 * calls the inverse listener, which stores the typed text into title. That change passes once more
 * through onFieldChange without altering the text.
 */
package com.zalbelor.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvotia.base.liveData.StringLiveData;
import com.zalbelor.video.R;
import com.zalbelor.video.release.ReleaseModel;

public class VideoActivityReleaseVideoBindingImpl extends VideoActivityReleaseVideoBinding {

    /** BR id of the "model" variable in the video module. */
    private static final int BR_MODEL = 1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the description field, found by its binding_1 tag; the ids fill 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.rightArrow, 3);
        sViewsWithIds.put(R.id.rightArrow1, 4);
        sViewsWithIds.put(R.id.rightDesc, 5);
        sViewsWithIds.put(R.id.rightDesc0, 6);
        sViewsWithIds.put(R.id.rightDesc1, 7);
        sViewsWithIds.put(R.id.showGoodsTypeView, 8);
        sViewsWithIds.put(R.id.showGoodsView, 9);
        sViewsWithIds.put(R.id.viewLocation, 10);
    }

    @NonNull
    private final android.widget.EditText mboundView1;

    public VideoActivityReleaseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the description field at 1, and the ids at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoActivityReleaseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: model.title, at local index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1: title changed, 0x2: model replaced, 0x4: full rebind (installs the watcher).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model id is accepted; any other id returns false.
        if (BR_MODEL == variableId) {
            setModel((ReleaseModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ReleaseModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the title from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title registered in executeBindings, with fieldId 0 (_all in the
        // mapper's BR names) marks the title dirty; anything else is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        ReleaseModel model = mModel;
        // 0x7 matches any of the three bits. For example, typing sets only 0x1, so the text is
        // re-read but the watcher step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            StringLiveData title = model != null ? model.getTitle() : null;
            // Moves the observer from the previous title to this one; a null model or title leaves
            // index 0 unobserved.
            updateLiveDataRegistration(0, title);
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which ends the round trip after a user edit.
            TextViewBindingAdapter.setText(this.mboundView1, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only 0x4, set by invalidateAll, installs the watcher, so it is added on full rebinds
            // and not on each title change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }

    /** Writes the edited description back into model.title. */
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ReleaseModel model = mModel;
            // With no model set, edits are dropped.
            if (model != null) {
                model.getTitle().setValue(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
