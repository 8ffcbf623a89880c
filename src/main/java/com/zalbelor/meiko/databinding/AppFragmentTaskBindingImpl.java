/*
 * Connects a TaskBoxModel's LiveData values to three text views of the task screen and forwards
 * lifecycle and rebind work to two included layouts. Each path that changes state sets bits in
 * mDirtyFlags under the object lock and asks for a rebind: setModel, a LiveData change reported
 * through onFieldChange, or invalidateAll. executeBindings later takes and clears those bits and
 * recomputes only the views whose masks match. Reading the model's LiveData inside executeBindings
 * also refreshes the observer registrations, so a new model or a replaced LiveData is followed
 * from then on.
 */
package com.zalbelor.meiko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.drake.statelayout.StateLayout;
import com.zalbelor.meiko.BR;
import com.zalbelor.meiko.bean.TaskBoxBean;
import com.zalbelor.meiko.task.TaskBoxModel;
import com.youth.banner.Banner;
import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding;
import com.alvotia.base.liveData.IntLiveData;
import com.alvotia.base.ui.VerticalSwipeRefreshLayout;

public class AppFragmentTaskBindingImpl extends AppFragmentTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots. The view in slot 3 hosts the included
        // base_item_commit_order_header binding, which goes in slot 6. The view in slot 4 hosts
        // app_item_select_goods, which goes in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"base_item_commit_order_header"},
            new int[] {6},
            new int[] {com.alvotia.base.R.layout.base_item_commit_order_header});
        sIncludes.setIncludes(4, 
            new String[] {"app_item_select_goods"},
            new int[] {7},
            new int[] {com.zalbelor.meiko.R.layout.app_item_select_goods});
        // Views found by id rather than by binding tag fill slots 8 to 17. The private constructor
        // casts these same slot numbers, so a change here has to be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalbelor.meiko.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tvTitle, 9);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.stateLayout, 10);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tvTitleHint, 11);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.viewBanner, 12);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tv_price_tag, 13);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.view_regex, 14);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tv_div, 15);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tv_add, 16);
        sViewsWithIds.put(com.zalbelor.meiko.R.id.tvAction, 17);
    }
    /**
     * Root layout and the text view showing the selected bean's description. Both are written by
     * bindings but have no public field, so they are kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and fills an 18-entry array from the two tables
     * above. The private constructor then casts each slot to its field.
     */
    public AppFragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AppFragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field ids, 0 to 4, which matches the cases in
        // onFieldChange. Tagged bound views come from the low slots; for example, edtNumber comes
        // from slot 2 and tvPrice from slot 1.
        super(bindingComponent, root, 5
            , (BaseItemCommitOrderHeaderBinding) bindings[6]
            , (AppItemSelectGoodsBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (StateLayout) bindings[10]
            , (VerticalSwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (Banner) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Marks the two included bindings as children of this one, so a rebind either of them
        // requests goes through this binding.
        setContainedBinding(this.addressView);
        setContainedBinding(this.appItemSelect);
        // Each view written by executeBindings has its binding tag cleared once it has been mapped
        // into the array.
        this.edtNumber.setTag(null);
        this.goodView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        this.viewaaaa.setTag(null);
        // Tags the root with this binding so bind(view) can find it later. invalidateAll then
        // marks everything dirty so the first executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it, which drops any single bits already set. That is enough
     * because 0x40 is part of every mask tested in executeBindings; for example, 0x40 & 0x62 is
     * nonzero. The children are invalidated too, because they only execute from inside this
     * binding's executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        addressView.invalidateAll();
        appItemSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock and the children are asked outside it. A true result means
     * this binding or either included layout still needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressView.hasPendingBindings()) {
            return true;
        }
        if (appItemSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id equal to BR.model is handled. Any other id changes nothing and returns false, so
     * the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TaskBoxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is part of the 0x62, 0x64 and 0x70 masks. So after a new model, all three texts
     * are recomputed and all three LiveData registrations are moved to the new model's objects.
     * notifyPropertyChanged informs callbacks registered on this binding.
     */
    @Override
    public void setModel(@Nullable TaskBoxModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The owner is passed to each included binding as well as to this one, so LiveData observation
     * works in all three.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressView.setLifecycleOwner(lifecycleOwner);
        appItemSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id an observable was registered under; updateLiveDataRegistration in
     * executeBindings registers ids 1, 2 and 4. Returning true makes the base class request a
     * rebind. An id outside 0 to 4 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppItemSelect((AppItemSelectGoodsBinding) object, fieldId);
            case 1 :
                return onChangeModelSelectTaskBoxBean((MutableLiveData<TaskBoxBean>) object, fieldId);
            case 2 :
                return onChangeModelAllMoney((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeAddressView((BaseItemCommitOrderHeaderBinding) object, fieldId);
            case 4 :
                return onChangeModelAddNumber((IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole observable changed, and sets its own
     * bit. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeAppItemSelect(AppItemSelectGoodsBinding AppItemSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTaskBoxBean(MutableLiveData<TaskBoxBean> ModelSelectTaskBoxBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllMoney(MediatorLiveData<String> ModelAllMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x8 for the included bindings appear in no mask of executeBindings. The pass
     * they trigger only reaches the executeBindingsOn calls at its end.
     */
    private boolean onChangeAddressView(BaseItemCommitOrderHeaderBinding AddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddNumber(IntLiveData ModelAddNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * set records a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBoxTaskBoxBeanDesc = null;
        java.lang.String modelAllMoneyGetValue = null;
        com.alvotia.base.liveData.IntLiveData modelAddNumber = null;
        com.zalbelor.meiko.bean.TaskBoxBean modelBoxTaskBoxBean = null;
        java.lang.String modelAddNumberInteger = null;
        androidx.lifecycle.MutableLiveData<com.zalbelor.meiko.bean.TaskBoxBean> modelBoxTaskBox = null;
        java.lang.Integer modelAddNumberValue = null;
        com.zalbelor.meiko.task.TaskBoxModel model = mModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> modelAllMoney = null;

        // 0x76 is the union of the three masks below. Each mask pairs one LiveData bit (0x2, 0x4
        // or 0x10) with the model bit 0x20 and the invalidateAll bit 0x40. Example: a change in
        // model.allMoney alone sets 0x4, so only the 0x64 branch runs and only tvPrice is
        // rewritten.
        if ((dirtyFlags & 0x76L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.selectTaskBoxBean
                    modelBoxTaskBox = model.getSelectTaskBoxBean();
                }
                // Runs even when the LiveData is null, so an observer left on an earlier model's
                // LiveData is dropped and id 1 tracks only the current object.
                updateLiveDataRegistration(1, modelBoxTaskBox);

                // A missing model, LiveData or bean each leads to a null description, which
                // setText shows as empty text.
                if (modelBoxTaskBox != null) {
                    // read model.selectTaskBoxBean.getValue()
                    modelBoxTaskBoxBean = modelBoxTaskBox.getValue();
                }

                // read model.selectTaskBoxBean.getValue().desc
                modelBoxTaskBoxBeanDesc = ((modelBoxTaskBoxBean != null) ? modelBoxTaskBoxBean.getDesc() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.allMoney
                    modelAllMoney = model.getAllMoney();
                }
                updateLiveDataRegistration(2, modelAllMoney);

                if (modelAllMoney != null) {
                    // read model.allMoney.getValue()
                    modelAllMoneyGetValue = modelAllMoney.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.addNumber
                    modelAddNumber = model.getAddNumber();
                }
                updateLiveDataRegistration(4, modelAddNumber);

                // String concatenation turns a null Integer into the text "null", so with no model
                // or no value edtNumber shows that word. A value of 3 shows "3".
                if (modelAddNumber != null) {
                    // read model.addNumber.getValue()
                    modelAddNumberValue = modelAddNumber.getValue();
                }

                // read ("") + (model.addNumber.getValue())
                modelAddNumberInteger = ("") + (modelAddNumberValue);
            }
        }
        // A view is written only when its mask was dirty. TextViewBindingAdapter.setText also
        // skips the write when the new text equals the current one.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNumber, modelAddNumberInteger);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBoxTaskBoxBeanDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelAllMoneyGetValue);
        }
        // The included bindings run last, after this layout's own texts are set.
        executeBindingsOn(addressView);
        executeBindingsOn(appItemSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appItemSelect
        flag 1 (0x2L): model.selectTaskBoxBean
        flag 2 (0x4L): model.allMoney
        flag 3 (0x8L): addressView
        flag 4 (0x10L): model.addNumber
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
