/*
 * Binds a TeamUserBean into the team member row. The constructor maps the six views of the
 * inflated layout, clears their tags and marks everything dirty. setItem, or setVariable with
 * BR.item, stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits, then writes the avatar and the four texts. mDirtyFlags is the only
 * state shared between these steps, and it is guarded by synchronized(this).
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.TeamUserBean;

public class UserItemTeamListBindingImpl extends UserItemTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views of the layout by their bind tags, with index 0 the root
        // LinearLayout. No includes and no id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the layout tags, not the parameter order: index 3 is the id text
        // and index 2 the name. Zero local fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping has read them, so they no longer sit on the views.
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvId.setTag(null);
        this.tvPrice.setTag(null);
        this.tvZhitui.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. The mask 0x3 in executeBindings covers it
                // together with the item bit 0x1, so a full invalidation rebinds even when no item
                // was ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((TeamUserBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TeamUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a changed item. It is set before requestRebind so that the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setItem that races with this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamUserBean item = mItem;
        java.lang.String ivAvatarValue = null;
        java.lang.String tvNameValue = null;
        java.lang.String tvIdValue = null;
        java.lang.String tvPriceValue = null;
        java.lang.String tvZhituiValue = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
        // are written even while item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null, so the avatar load gets null and the four
            // texts are cleared. A non-null item is expected to give a user from getUser(), since
            // both the avatar and the nickname reads go through it.
            if (item != null) {
                ivAvatarValue = item.getUser().getAvatar();
                tvNameValue = item.getUser().getNickname();
                // The id, price and count are each appended after a fixed label. For example,
                // user_id 42 shows as the label followed by 42.
                tvIdValue = "ID：" + item.getUser_id();
                tvPriceValue = "收益 " + item.getPrice();
                tvZhituiValue = "直推 " + item.getZhitui_amount();
            }
            bindingadapter.ImageLoader.load(this.ivAvatar, ivAvatarValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, tvIdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhitui, tvZhituiValue);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
