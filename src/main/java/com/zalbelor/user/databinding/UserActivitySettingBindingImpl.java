/*
 * Fills a nine-slot array with the settings root, a container holding four included row groups,
 * the log-out view, the download panel and its progress bar. Setting click or model records a
 * dirty bit and schedules a rebind. executeBindings then pushes the changed values into the
 * included bindings and runs their bindings in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner reach into all four groups, so the whole screen behaves as one binding.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;

import callback.BindingClickListener;

/**
 * Passes model and click on to the included groups and runs their bindings with its own; the
 * log-out button calls click.logout().
 */
public class UserActivitySettingBindingImpl extends UserActivitySettingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 1 holds the four included layouts, which land in slots 2 to 5 in
        // top, account, info, about order. The parent constructor casts them from those slots.
        sIncludes.setIncludes(1,
            new String[] {"item_setting_top", "item_setting_account", "item_setting_info", "item_setting_about"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_setting_top, R.layout.item_setting_account, R.layout.item_setting_info, R.layout.item_setting_about});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by id. Slot 6, the log-out view, is not in this table; it is
        // picked up by its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.downloadLayout, 7);
        sViewsWithIds.put(R.id.loadPb, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (ItemSettingAboutBinding) bindings[5]
            , (ItemSettingAccountBinding) bindings[3]
            , (ItemSettingInfoBinding) bindings[4]
            , (ItemSettingTopBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so one executeBindings here covers all five.
        setContainedBinding(this.viewAbout);
        setContainedBinding(this.viewAccount);
        setContainedBinding(this.viewInfo);
        setContainedBinding(this.viewTop);
        setRootTag(root);
        // Created in the constructor so that it exists by the first executeBindings, which
        // attaches it under the 0x4 bit.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit instead of ORing into them; the
                // masks in executeBindings treat this bit as both click and model changed.
                mDirtyFlags = 0x4L;
        }
        viewTop.invalidateAll();
        viewAccount.invalidateAll();
        viewInfo.invalidateAll();
        viewAbout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in any included binding, since their bindings run inside this
        // one's executeBindings.
        return viewTop.hasPendingBindings() || viewAccount.hasPendingBindings()
            || viewInfo.hasPendingBindings() || viewAbout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SettingActivity.ClickHandler) variable);
        }
        else if (BR.model == variableId) {
            setModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SettingActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
        viewAccount.setLifecycleOwner(lifecycleOwner);
        viewInfo.setLifecycleOwner(lifecycleOwner);
        viewAbout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.ClickHandler click = mClick;
        SettingModel model = mModel;
        // 0x1 click, 0x2 model, 0x4 full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewTop.setClick(click);
            this.viewAccount.setClick(click);
            this.viewInfo.setClick(click);
            this.viewAbout.setClick(click);
        }
        // Only the top and about groups receive the model; account and info take the click handler
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewTop.setModel(model);
            this.viewAbout.setModel(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
        }
        // Running the included bindings after the setters above makes the new click and model take
        // effect in this same pass.
        executeBindingsOn(viewTop);
        executeBindingsOn(viewAccount);
        executeBindingsOn(viewInfo);
        executeBindingsOn(viewAbout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, so whichever one is current then is used; with none
        // set, the click is ignored. The source id is not checked because this view has the only
        // callback.
        SettingActivity.ClickHandler click = mClick;
        if (click != null) {
            click.logout();
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
