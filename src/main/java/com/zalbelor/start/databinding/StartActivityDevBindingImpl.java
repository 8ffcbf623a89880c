/*
 * Binds the developer screen's views to a DevModel (vm) and a DevClickListener (click). Three rows
 * each show a label, a check drawable and a text colour driven by vm.switchType, and an EditText
 * edits vm.customUrl in both directions. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Bits 0x1 to 0x8 stand for testUrl, switchType,
 * releaseUrl and customUrl (local field ids 0 to 3), 0x10 for vm, 0x20 for click and 0x40 for a
 * full rebind.
 */
package com.zalbelor.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import com.zalbelor.start.BR;
import com.zalbelor.start.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that each BindingClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class StartActivityDevBindingImpl extends StartActivityDevBinding implements BindingClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings is given no included layouts and no views to look up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.customUrl.value
            //         is vm.getCustomUrl().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            com.zalbelor.start.dev.DevModel vm = mVm;
            // vm.getCustomUrl()
            com.alvotia.base.liveData.StringLiveData vmCustomUrl = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.customUrl != null
            boolean vmCustomUrlJavaLangObjectNull = false;



            // Text typed into mboundView10 is written back only when both vm and vm.customUrl
            // exist; otherwise the edit is dropped and the model is left as it was.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCustomUrl = vm.getCustomUrl();
                // vm.customUrl != null
                vmCustomUrlJavaLangObjectNull = (vmCustomUrl) != (null);
                if (vmCustomUrlJavaLangObjectNull) {




                    // The new value goes into the same StringLiveData that executeBindings
                    // registers as local field 3, whose changes mark bit 0x8.
                    vmCustomUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StartActivityDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of views bound by index, bindings[0] through bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StartActivityDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        // Forces the first full bind. The callbacks are assigned just above, so they already exist
        // when that pass attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask checked in
                // executeBindings (0x51, 0x52, 0x54, 0x58 and 0x40), so this bit alone refreshes
                // every view and attaches every listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale, including a bit left by a setter before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zalbelor.start.dev.DevModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zalbelor.start.dev.DevActivity.DevClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalbelor.start.dev.DevModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new vm causes all four LiveData
            // fields to be read again and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalbelor.start.dev.DevActivity.DevClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask in executeBindings, so a rebind after setClick changes no view;
            // mClick is read only when view 11 is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTestUrl((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmSwitchType((com.alvotia.base.liveData.IntLiveData) object, fieldId);
            case 2 :
                return onChangeVmReleaseUrl((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmCustomUrl((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTestUrl(com.alvotia.base.liveData.StringLiveData VmTestUrl, int fieldId) {
        // Only BR._all marks testUrl dirty (0x1); any other fieldId is ignored and returns false.
        // The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitchType(com.alvotia.base.liveData.IntLiveData VmSwitchType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReleaseUrl(com.alvotia.base.liveData.StringLiveData VmReleaseUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomUrl(com.alvotia.base.liveData.StringLiveData VmCustomUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.customUrl
        com.alvotia.base.liveData.StringLiveData vmCustomUrl = null;
        // vm.customUrl.value
        java.lang.String vmCustomUrlValue = null;
        // vm.switchType.value == 1
        boolean vmSwitchTypeValue1 = false;
        // vm.testUrl
        com.alvotia.base.liveData.StringLiveData vmTestUrl = null;
        // "正式环境(" + vm.releaseUrl.value + ")"
        java.lang.String vmReleaseUrlValuePvmRel = null;
        // vm.releaseUrl
        com.alvotia.base.liveData.StringLiveData vmReleaseUrl = null;
        // vm.getSwitchType()
        com.alvotia.base.liveData.IntLiveData vmSwitchType = null;
        // "测试环境(" + vm.testUrl.value + ")" :: String
        java.lang.String vmTestUrlValuePvmTestEnv = null;
        // vm.testUrl.value
        java.lang.String vmTestUrlValue = null;
        // "自定义环境(" + vm.customUrl.value + ")"
        java.lang.String vmCustomUrlValueJavaLangObjectNullPvmCus = null;
        // vm.switchType.value == 0 ? @color/colorPrimary : @color/color_333
        int vmSwitchTypeValue0ViewColorPrimaryViewColor333 = 0;
        // vm.releaseUrl.value
        java.lang.String vmReleaseUrlValue = null;
        // vm.switchType.value == 1 ? @color/colorPrimary : @color/color_333
        int vmSwitchTypeValue1ViewColorPrimaryViewColor333 = 0;
        // vm.switchType.value == 2 ? @color/colorPrimary : @color/color_333
        int vmSwitchTypeValue2ViewColorPrimaryViewColor333 = 0;
        // vm
        com.zalbelor.start.dev.DevModel vm = mVm;
        // vm.switchType.value == 0 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
        android.graphics.drawable.Drawable vmSwitchTypeValue0ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = null;
        // vm.switchType.value == 1 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
        android.graphics.drawable.Drawable vmSwitchTypeValue1ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = null;
        // vm.switchType.value == 2 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
        android.graphics.drawable.Drawable vmSwitchTypeValue2ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = null;
        // vm.switchType.value
        java.lang.Integer vmSwitchTypeValue = null;


        // vm.testUrl
        if ((dirtyFlags & 0x51L) != 0) {
                // Mask 0x51 covers testUrl, vm or a full rebind. With vm null, vmTestUrl stays
                // null, field 0 is registered with null, and Java string concatenation makes the
                // label the prefix followed by "null)".
                if (vm != null) {
                    // read vm.testUrl
                    vmTestUrl = vm.getTestUrl();
                }
            // The registration follows each read so that field id 0 tracks whichever testUrl
            // object the current vm holds, rather than one from an earlier vm.
            updateLiveDataRegistration(0, vmTestUrl);


                if (vmTestUrl != null) {
                    // read vm.testUrl.value
                    vmTestUrlValue = vmTestUrl.getValue();
                }


                // read "测试环境(" + vm.testUrl.value + ")"
                vmTestUrlValuePvmTestEnv = ("测试环境(") + (vmTestUrlValue);
                // read ("测试环境(") + (vmTestUrlValue) + (")")
                vmTestUrlValuePvmTestEnv = vmTestUrlValuePvmTestEnv + (")");
        }
        // vm.switchType
        if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.switchType
                    vmSwitchType = vm.getSwitchType();
                }
            updateLiveDataRegistration(1, vmSwitchType);


                // safeUnbox turns a null value into 0, so a missing switchType value highlights
                // views 2 and 3 exactly as a value of 0 would.
                if (vmSwitchType != null) {
                    // read vm.switchType.value
                    vmSwitchTypeValue = vmSwitchType.getValue();
                }


                // read vm.switchType.value == 1
                vmSwitchTypeValue1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchTypeValue)) == (1);
                // read vm.switchType.value == 0
                boolean vmSwitchTypeValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchTypeValue)) == (0);
                // read vm.switchType.value == 2
                boolean vmSwitchTypeValue2 = (androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchTypeValue)) == (2);
            // These branch bits go only into the local dirtyFlags copy, not into mDirtyFlags, so
            // the next pass does not see them.
            if((dirtyFlags & 0x52L) != 0) {
                if(vmSwitchTypeValue1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(vmSwitchTypeValue0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(vmSwitchTypeValue2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read vm.switchType.value == 1 ? @color/colorPrimary : @color/color_333
                vmSwitchTypeValue1ViewColorPrimaryViewColor333 = ((vmSwitchTypeValue1) ? (getColorFromResource(mboundView6, R.color.colorPrimary)) : (getColorFromResource(mboundView6, R.color.color_333)));
                // read vm.switchType.value == 0 ? @color/colorPrimary : @color/color_333
                vmSwitchTypeValue0ViewColorPrimaryViewColor333 = ((vmSwitchTypeValue0) ? (getColorFromResource(mboundView3, R.color.colorPrimary)) : (getColorFromResource(mboundView3, R.color.color_333)));
                // read vm.switchType.value == 2 ? @color/colorPrimary : @color/color_333
                vmSwitchTypeValue2ViewColorPrimaryViewColor333 = ((vmSwitchTypeValue2) ? (getColorFromResource(mboundView9, R.color.colorPrimary)) : (getColorFromResource(mboundView9, R.color.color_333)));
                // read vm.switchType.value == 1 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                vmSwitchTypeValue1ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = ((vmSwitchTypeValue1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.base_ic_choose_task_y1)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.base_ic_choose_task_n)));
                // read vm.switchType.value == 0 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                if (vmSwitchTypeValue0) {
                    vmSwitchTypeValue0ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.base_ic_choose_task_y1);
                }
                else {
                    vmSwitchTypeValue0ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.base_ic_choose_task_n);
                }
                // read vm.switchType.value == 2 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                vmSwitchTypeValue2ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN = ((vmSwitchTypeValue2) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.base_ic_choose_task_y1)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.base_ic_choose_task_n)));
        }
        // vm.releaseUrl
        if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.releaseUrl
                    vmReleaseUrl = vm.getReleaseUrl();
                }
            // Same steps as testUrl, using field id 2 and mask 0x54; the resulting label is set on
            // view 6.
            updateLiveDataRegistration(2, vmReleaseUrl);


                if (vmReleaseUrl != null) {
                    // read vm.releaseUrl.value
                    vmReleaseUrlValue = vmReleaseUrl.getValue();
                }


                // read "正式环境(" + vm.releaseUrl.value
                vmReleaseUrlValuePvmRel = ("正式环境(") + (vmReleaseUrlValue);
                // read ("正式环境(") + (vmReleaseUrlValue) + (")")
                vmReleaseUrlValuePvmRel = vmReleaseUrlValuePvmRel + (")");
        }
        // vm.customUrl
        if ((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    // read vm.customUrl
                    vmCustomUrl = vm.getCustomUrl();
                }
            // Field id 3. Mask 0x58 drives both the raw value in EditText view 10 and the prefixed
            // label in view 9.
            updateLiveDataRegistration(3, vmCustomUrl);


                if (vmCustomUrl != null) {
                    // read vm.customUrl.value
                    vmCustomUrlValue = vmCustomUrl.getValue();
                }


                // read "自定义环境(" + vm.customUrl.value
                vmCustomUrlValueJavaLangObjectNullPvmCus = ("自定义环境(") + (vmCustomUrlValue);
                // read ("自定义环境(") + (vmCustomUrlValue) + (")")
                vmCustomUrlValueJavaLangObjectNullPvmCus = vmCustomUrlValueJavaLangObjectNullPvmCus + (")");
        }
        // Listeners and the text watcher are attached only on a full rebind, since they read vm
        // and click at event time rather than at bind time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change hook is given: mboundView10androidTextAttrChanged, which
            // copies edits into vm.customUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // View 10 shows the raw customUrl value, and view 9 shows the same value wrapped in
            // its prefix and ")".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCustomUrlValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCustomUrlValueJavaLangObjectNullPvmCus);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Example: with switchType 0, view 2 gets base_ic_choose_task_y1 and view 3 gets
            // colorPrimary, while views 5, 6, 8 and 9 get base_ic_choose_task_n and color_333.
            // Values 1 and 2 move the highlight to views 5 and 6 or views 8 and 9, and a value
            // such as 3 highlights none of them.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmSwitchTypeValue0ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN);
            this.mboundView3.setTextColor(vmSwitchTypeValue0ViewColorPrimaryViewColor333);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmSwitchTypeValue1ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN);
            this.mboundView6.setTextColor(vmSwitchTypeValue1ViewColorPrimaryViewColor333);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmSwitchTypeValue2ViewDrawableBaseIcChooseTaskY1ViewDrawableBaseIcChooseTaskN);
            this.mboundView9.setTextColor(vmSwitchTypeValue2ViewColorPrimaryViewColor333);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // View 3 takes its text from testUrl (mask 0x51) but its colour from switchType (mask
            // 0x52), so text and colour refresh under different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTestUrlValuePvmTestEnv);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // View 6 pairs the releaseUrl label with the colour chosen for switchType == 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmReleaseUrlValuePvmRel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the BindingClickListeners built in the constructor. A click does nothing
        // while vm is null (ids 1 to 3) or click is null (id 4).
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalbelor.start.dev.DevModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    // View 1 selects type 0, view 4 type 1 and view 7 type 2. Each value is the
                    // switchType that highlights views 2 and 3, views 5 and 6, or views 8 and 9
                    // respectively.
                    vm.selectType(0);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalbelor.start.dev.DevModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.selectType(1);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalbelor.start.dev.DevModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.selectType(2);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalbelor.start.dev.DevActivity.DevClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // View 11 is the only view wired to click, and confirm() receives nothing from
                    // vm or from the clicked view.
                    click.confirm();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each field holds one BindingClickListener: id 1 for view 1, id 2 for view 4, id 3 for view 7
     * and id 4 for view 11. All four are assigned in the constructor before invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
}
