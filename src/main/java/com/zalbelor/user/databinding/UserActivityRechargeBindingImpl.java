/*
 * Keeps a recharge screen in step with a RechargeModel. The amount EditText is bound both ways to
 * vm.inputMoney, the four preset amount buttons take their background and text color from
 * vm.selectMoney, and the tip text follows vm.warnMsg. Changes arrive through setVm or through
 * LiveData observers in onFieldChange, and each one sets a bit in mDirtyFlags. executeBindings
 * takes those bits under the lock, clears them and pushes only the affected values to the views.
 * Clicks on the presets and on confirm pass through BindingClickListener to
 * _internalCallbackOnClick, which calls vm.selectMoney or vm.commit.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;

import callback.BindingClickListener;

/**
 * Bits in mDirtyFlags: 0x1 inputMoney changed, 0x2 selectMoney changed, 0x4 warnMsg changed, 0x8
 * vm replaced, 0x10 full invalidation; the masks 0x19, 0x1a and 0x1c each join one value bit with
 * the vm and full-invalidation bits.
 */
public class UserActivityRechargeBindingImpl extends UserActivityRechargeBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but take no bound values, mapped to their slots 8 to 14 in the
        // bindings array; slots 0 to 7 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.tv_money_hint, 11);
        sViewsWithIds.put(R.id.tv_money1, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.webViewContent, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into vm.inputMoney; when vm or its inputMoney is
        // null, the edit is dropped and the model stays unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.inputMoney
            //         is vm.getInputMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputMoney != null
            boolean vmInputJavaLangObjectNull = false;
            // vm
            com.zalbelor.user.balance.RechargeModel vm = mVm;
            // vm.inputMoney
            com.alvotia.base.liveData.StringLiveData vmInput = null;



            // Checked before getInputMoney is called, so an edit made before any model is set does
            // nothing instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInput = vm.getInputMoney();

                vmInputJavaLangObjectNull = (vmInput) != (null);
                if (vmInputJavaLangObjectNull) {




                    vmInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listeners created once in the constructor; each one forwards its fixed id to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public UserActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 inputMoney, 1 selectMoney, 2 warnMsg, as
        // used in updateLiveDataRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            );
        // The bound views' tags are cleared after mapBindings has located them; setRootTag then
        // marks the root with this binding.
        this.etPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv100.setTag(null);
        this.tv200.setTag(null);
        this.tv50.setTag(null);
        this.tv500.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets the 0x10 bit so the first executeBindings installs the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 is part of every mask tested in
                // executeBindings, so it already forces every update.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; for any other id it returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.zalbelor.user.balance.RechargeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalbelor.user.balance.RechargeModel Vm) {
        // Stored before the flag is set; the 0x8 bit makes the next pass read all three LiveData
        // from the new model and move the observers onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means a bit
        // was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputMoney((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmSelectMoney((com.alvotia.base.liveData.IntLiveData) object, fieldId);
            case 2 :
                return onChangeVmWarnMsg((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputMoney(com.alvotia.base.liveData.StringLiveData VmInputMoney, int fieldId) {
        // Only a BR.all notification marks the bit; other field ids return false and cause no
        // rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectMoney(com.alvotia.base.liveData.IntLiveData VmSelectMoney, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarnMsg(com.alvotia.base.liveData.StringLiveData VmWarnMsg, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalbelor.user.balance.RechargeModel vm = mVm;
        com.alvotia.base.liveData.StringLiveData vmInputMoney = null;
        java.lang.String vmInputMoneyGetValue = null;
        com.alvotia.base.liveData.StringLiveData vmWarnMsg = null;
        java.lang.String vmWarnMsgGetValue = null;
        com.alvotia.base.liveData.IntLiveData vmSelectMoney = null;
        int vmSelectMoneyGetValue = 0;
        boolean vmSelectMoneyGetValueIntCastBoolean100 = false;
        boolean vmSelectMoneyGetValueIntCastBoolean500 = false;
        boolean vmSelectMoneyGetValueIntCastBoolean200 = false;
        boolean vmSelectMoneyGetValueNot500 = false;
        boolean vmSelectMoneyGetValueNot200 = false;
        boolean vmSelectMoneyGetValueNot100 = false;
        boolean vmSelectMoneyGetValueNot50 = false;
        android.graphics.drawable.Drawable appCompatResources100 = null;
        android.graphics.drawable.Drawable appCompatResources200 = null;
        android.graphics.drawable.Drawable appCompatResources50 = null;
        android.graphics.drawable.Drawable appCompatResources500 = null;
        int getColortvCastTextColor100 = 0;
        int getColortv200CastTextColor200 = 0;
        int getColortv500CastTextColor500 = 0;
        int getColortv50CastTextColor50 = 0;

        // 0x1f covers the five stored bits, so the reads below run only when at least one of them
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model, vmInputMoney stays null, the text is set to null and the
                    // previous observer is dropped.
                    if (vm != null) {
                        // read vm.inputMoney
                        vmInputMoney = vm.getInputMoney();
                    }
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // off any LiveData taken from an earlier model.
                updateLiveDataRegistration(0, vmInputMoney);


                if (vmInputMoney != null) {
                    // read vm.inputMoney.getValue()
                    vmInputMoneyGetValue = vmInputMoney.getValue();
                }
            }
            // Entered on a selectMoney change, on a new model or on a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.selectMoney
                        vmSelectMoney = vm.getSelectMoney();
                    }
                // Slot 1 now observes the current selectMoney, so later changes come back through
                // onChangeVmSelectMoney with bit 0x2.
                updateLiveDataRegistration(1, vmSelectMoney);


                // read ViewDataBinding.safeUnbox(vm.selectMoney.getValue())
                vmSelectMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectMoney != null ? vmSelectMoney.getValue() : null);


                // safeUnbox gives 0 when vm, selectMoney or its value is null, so no preset
                // matches and all four show the unselected look. Example: a value of 200 gives
                // tv200 layer_pay_select with white text, and tv50, tv100 and tv500 get
                // base_shape_c1_2dp with color_333.
                vmSelectMoneyGetValueIntCastBoolean100 = (vmSelectMoneyGetValue) == (100);
                vmSelectMoneyGetValueNot500 = (vmSelectMoneyGetValue) != (500);
                vmSelectMoneyGetValueNot200 = (vmSelectMoneyGetValue) != (200);
                vmSelectMoneyGetValueNot100 = (vmSelectMoneyGetValue) != (100);
                vmSelectMoneyGetValueIntCastBoolean500 = (vmSelectMoneyGetValue) == (500);
                vmSelectMoneyGetValueIntCastBoolean200 = (vmSelectMoneyGetValue) == (200);
                vmSelectMoneyGetValueNot50 = (vmSelectMoneyGetValue) != (50);
                // Each of these blocks ORs one of a pair of bits into the local copy only, to
                // record which side of a selection test was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueIntCastBoolean100) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueNot500) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueNot200) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueNot100) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueIntCastBoolean500) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectMoneyGetValueIntCastBoolean200) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // Two bits are set here because the != 50 test picks both tv50's background
                    // and its text color, with the color branches the other way round from the
                    // 100, 200 and 500 tests.
                    if(vmSelectMoneyGetValueNot50) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 100 ? @color/white : @color/color_333
                getColortvCastTextColor100 = getColorFromResource(tv100, vmSelectMoneyGetValueIntCastBoolean100 ? R.color.white : R.color.color_333);
                // read !(ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 500) ? @drawable/base_shape_c1_2dp : @drawable/layer_pay_select
                appCompatResources500 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tv500.getContext(), vmSelectMoneyGetValueNot500 ? R.drawable.base_shape_c1_2dp : R.drawable.layer_pay_select);
                // read !(ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 200) ? @drawable/base_shape_c1_2dp : @drawable/layer_pay_select
                appCompatResources200 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tv200.getContext(), vmSelectMoneyGetValueNot200 ? R.drawable.base_shape_c1_2dp : R.drawable.layer_pay_select);
                // read !(ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 100) ? @drawable/base_shape_c1_2dp : @drawable/layer_pay_select
                appCompatResources100 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tv100.getContext(), vmSelectMoneyGetValueNot100 ? R.drawable.base_shape_c1_2dp : R.drawable.layer_pay_select);
                // read ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 500 ? @color/white : @color/color_333
                getColortv500CastTextColor500 = getColorFromResource(tv500, vmSelectMoneyGetValueIntCastBoolean500 ? R.color.white : R.color.color_333);
                // read ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 200 ? @color/white : @color/color_333
                getColortv200CastTextColor200 = getColorFromResource(tv200, vmSelectMoneyGetValueIntCastBoolean200 ? R.color.white : R.color.color_333);
                // read !(ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 50) ? @drawable/base_shape_c1_2dp : @drawable/layer_pay_select
                appCompatResources50 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tv50.getContext(), vmSelectMoneyGetValueNot50 ? R.drawable.base_shape_c1_2dp : R.drawable.layer_pay_select);
                // read !(ViewDataBinding.safeUnbox(vm.selectMoney.getValue()) == 50) ? @color/color_333 : @color/white
                getColortv50CastTextColor50 = getColorFromResource(tv50, vmSelectMoneyGetValueNot50 ? R.color.color_333 : R.color.white);
            }

            // 0x1c joins warnMsg (0x4) with the vm and full-invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.warnMsg
                        vmWarnMsg = vm.getWarnMsg();
                    }
                // Slot 2 follows the current warnMsg, and passing null drops the observer when
                // there is no model.
                updateLiveDataRegistration(2, vmWarnMsg);


                if (vmWarnMsg != null) {
                    // read vm.warnMsg.getValue()
                    vmWarnMsgGetValue = vmWarnMsg.getValue();
                }
            }
        }

        // Writes the model text into the EditText. Typed text reaches the model through
        // etPriceandroidTextAttrChanged, which is installed below.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, vmInputMoneyGetValue);
        }
        // Only a full invalidation sets 0x10, so the watcher and click listeners are installed
        // then and not on setVm. The listeners read mVm at event time and so still reach a model
        // set later.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            this.tv100.setOnClickListener(mCallback2);
            this.tv200.setOnClickListener(mCallback3);
            this.tv50.setOnClickListener(mCallback1);
            this.tv500.setOnClickListener(mCallback4);
            this.tvConfirm.setOnClickListener(mCallback5);
        }
        // Uses the same 0x1a mask as the block that computed these drawables and colors, so the
        // values are always fresh when applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv100, appCompatResources100);
            this.tv100.setTextColor(getColortvCastTextColor100);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv200, appCompatResources200);
            this.tv200.setTextColor(getColortv200CastTextColor200);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv50, appCompatResources50);
            this.tv50.setTextColor(getColortv50CastTextColor50);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv500, appCompatResources500);
            this.tv500.setTextColor(getColortv500CastTextColor500);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null warnMsg value, or no model, leaves the tip text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, vmWarnMsgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalbelor.user.balance.RechargeModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to BindingClickListener in the constructor. The model is read
        // at click time, and a click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Selecting 50 on the model then comes back through the selectMoney observer
                    // and restyles the four buttons.
                    vm.selectMoney(50);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectMoney(100);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectMoney(200);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectMoney(500);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The confirm button only calls commit; what it does with inputMoney or
                    // selectMoney lies in RechargeModel.
                    vm.commit();
                }
                break;
            }
        }
    }
}
