/*
 * Maps the balance screen's views into seven binding slots and binds no data of its own. The
 * header is an included layout, so its binding lives inside this one. Invalidation, pending
 * checks, the lifecycle owner and binding passes are all passed on to userCoinHeader.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbelor.user.R;

public class UserActivityBalanceBindingImpl extends UserActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 the root FrameLayout, 1 the app bar, 2 the header binding, and 3
        // to 6 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The app bar in slot 1 contains the user_balance_header include, and that include's
        // binding is placed in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"user_balance_header"},
            new int[] {2},
            new int[] {R.layout.user_balance_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.ViewHeaderBg, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (UserBalanceHeaderBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appbarlayout.setTag(null);
        // Marks the header as contained in this binding, so it is handled as a child rather than
        // as a standalone binding.
        setContainedBinding(this.userCoinHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well makes a full refresh of this screen redo the header's
        // bindings too.
        userCoinHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding has no dirty
        // bits.
        if (userCoinHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the header binding uses the same lifecycle owner as this
        // one.
        userCoinHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to apply; it only runs the header's pending
        // bindings.
        executeBindingsOn(userCoinHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
