/*
 * Keeps each form field and its LiveData in step in both directions. executeBindings reads each
 * LiveData from vm, registers it in one of three observed slots and writes its value into the
 * matching EditText. A change to an observed LiveData comes back through onFieldChange as a dirty
 * bit, and typing comes back through a text watcher that sets the LiveData. Dirty bits are 0x1 to
 * 0x4 for the three fields, 0x8 for vm and 0x10 for a full rebind.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvotia.base.liveData.StringLiveData;
import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.proxy.ApplyModel;

import callback.BindingClickListener;

/**
 * Two-way binds the name, phone and ID card fields to vm.realName, vm.phone and vm.cdNo; the
 * submit view calls vm.apply().
 */
public class UserActivityUserApplyPartnerBindingImpl extends UserActivityUserApplyPartnerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.lineName, 6);
        sViewsWithIds.put(R.id.linePhone, 7);
        sViewsWithIds.put(R.id.tvProxyAddress, 8);
        sViewsWithIds.put(R.id.tvProxyType, 9);
        // Slots 5 to 10 are found by id. Slots 1 to 4, the three inputs and the submit view, are
        // picked up by tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.tvTips, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Runs on each text change in the ID card input; with no vm, the edit is not written anywhere.
     */
    private InverseBindingListener editIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            set(mVm == null ? null : mVm.getCdNo(), editIdCard);
        }
    };
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            set(mVm == null ? null : mVm.getPhone(), editPhone);
        }
    };
    private InverseBindingListener editRealNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            set(mVm == null ? null : mVm.getRealName(), editRealName);
        }
    };

    /**
     * Copies the view's current text into target. A null target, from a null vm or LiveData, drops
     * the edit.
     */
    private static void set(@Nullable StringLiveData target, android.widget.TextView view) {
        if (target != null) {
            target.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    public UserActivityUserApplyPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityUserApplyPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.editIdCard.setTag(null);
        this.editPhone.setTag(null);
        this.editRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask in executeBindings includes
                // 0x10. So all three fields are re-read, and the watchers and click listener are
                // attached.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((ApplyModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ApplyModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x8, which each field mask includes. All three LiveData are therefore
            // fetched from it again and re-registered, replacing those of the old vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are vm.cdNo, vm.phone and vm.realName, dirty bits 0x1, 0x2, 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR.all) {
            synchronized(this) {
                // Example: a change in vm.phone arrives as local field 1, so 1L << 1 sets 0x2
                // here.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyModel vm = mVm;
        StringLiveData vmCdNo = null;
        StringLiveData vmPhone = null;
        StringLiveData vmRealName = null;

        // 0x19 is full, vm and cdNo. Continuing the 0x2 example: 0x2 & 0x19 = 0 and 0x2 & 0x1c =
        // 0, so only the phone block below runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                vmCdNo = vm.getCdNo();
            }
            // Registering null, when vm or its LiveData is missing, leaves slot 0 with nothing
            // observed.
            updateLiveDataRegistration(0, vmCdNo);
            TextViewBindingAdapter.setText(this.editIdCard, vmCdNo != null ? vmCdNo.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                vmPhone = vm.getPhone();
            }
            updateLiveDataRegistration(1, vmPhone);
            // Typing sets vm.phone, which marks 0x2 and rebinds with the same text.
            // TextViewBindingAdapter.setText skips text that has not changed, which keeps the
            // cursor in place and ends the loop.
            TextViewBindingAdapter.setText(this.editPhone, vmPhone != null ? vmPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                vmRealName = vm.getRealName();
            }
            updateLiveDataRegistration(2, vmRealName);
            TextViewBindingAdapter.setText(this.editRealName, vmRealName != null ? vmRealName.getValue() : null);
        }
        // The watchers and the submit listener are attached only on a full rebind, once after
        // construction or invalidateAll, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editIdCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editRealName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editRealNameandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm is read at click time; with none set, the click does nothing. The source id is not
        // checked because this is the only callback.
        ApplyModel vm = mVm;
        if (vm != null) {
            vm.apply();
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
