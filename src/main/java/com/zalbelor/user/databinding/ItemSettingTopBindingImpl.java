/*
 * Fills the item_setting_top views from a SettingModel and sends their clicks to a
 * SettingActivity.ClickHandler. Setters and LiveData change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Bits 0x1 to 0x10 stand for userName, phone, avatar, wxHintText and
 * douyingNumber, 0x20 for the model, 0x40 for the click handler and 0x80 for a full refresh. Five
 * BindingClickListener instances carry this binding as their callback, along with ids 1 to 5 that
 * _internalCallbackOnClick switches on.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.BR;
import com.zalbelor.user.setup.SettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mtc.common.utils.StringFormatUtils;

import callback.BindingClickListener;

import bindingadapter.ImageLoader;
import bindingadapter.TextBindingAdapter;

public class ItemSettingTopBindingImpl extends ItemSettingTopBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // next and line take slots 6 and 7 of the eight-slot bindings array. Slots 0 to 5 hold the
        // views that have bound values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView2 has no public field. It shows model.userName and sends click id 2, which calls
     * editNickName.
     */
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks root and fills eight view slots. The private constructor then hands them
     * to the base class in its parameter order.
     */
    public ItemSettingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSettingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here matches LiveData slots 0 to 4 used by updateLiveDataRegistration and
        // onFieldChange. The casts take slot 1 for avatar, 7 for line, 6 for next, 4 for
        // tvBindDouying, 3 for tvBindWx and 5 for tvMobile.
        super(bindingComponent, root, 5
            , (CircleImageView) bindings[1]
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[4]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[3]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[5]
            );
        // Tags on the mapped views are cleared. setRootTag stores this binding on root so a later
        // lookup on that view finds it.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alvotia.base.ui.widget.MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBindDouying.setTag(null);
        this.tvBindWx.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new BindingClickListener(this, 5);
        mCallback23 = new BindingClickListener(this, 3);
        mCallback21 = new BindingClickListener(this, 1);
        mCallback24 = new BindingClickListener(this, 4);
        mCallback22 = new BindingClickListener(this, 2);
        // The initial 0x80 is part of every mask in executeBindings. The first pass therefore
        // reads all five fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x80 alone already forces every
                // branch.
                mDirtyFlags = 0x80L;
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

    /**
     * Dispatches a variable by its BR id to the typed setter. An unknown id leaves state untouched
     * and returns false. A value of the wrong type for model or click fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.user.setup.SettingModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zalbelor.user.setup.SettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.user.setup.SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of each field mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new model
            // therefore re-reads all five fields and moves every observation to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalbelor.user.setup.SettingActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no view mask, so a new handler updates no view. The listeners look up
            // mClick only when clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. Slots outside 0 to 4
     * report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeModelPhone((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 2 :
                return onChangeModelAvatar((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 3 :
                return onChangeModelWxHintText((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 4 :
                return onChangeModelDouyingNumber((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notification BR.all sets a bit. Returning true makes the base class
     * schedule a rebind. The handlers below follow the same rule with 0x2 for phone, 0x4 for
     * avatar, 0x8 for wxHintText and 0x10 for douyingNumber.
     */
    private boolean onChangeModelUserName(com.alvotia.base.liveData.StringLiveData ModelUserName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(com.alvotia.base.liveData.StringLiveData ModelPhone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(com.alvotia.base.liveData.StringLiveData ModelAvatar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWxHintText(com.alvotia.base.liveData.StringLiveData ModelWxHintText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDouyingNumber(com.alvotia.base.liveData.StringLiveData ModelDouyingNumber, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null when their branch is skipped. Each view below is written under the same
        // mask as its read, so a skipped value is never written.
        com.zalbelor.user.setup.SettingModel model = mModel;
        com.alvotia.base.liveData.StringLiveData modelUserName = null;
        java.lang.String modelUserNameValue = null;
        com.alvotia.base.liveData.StringLiveData modelAvatar = null;
        java.lang.String modelAvatarValue = null;
        com.alvotia.base.liveData.StringLiveData modelPhone = null;
        java.lang.String modelPhoneGetValueGetValue = null;
        com.alvotia.base.liveData.StringLiveData modelDouyingNumber = null;
        java.lang.String modelPhoneGetValue = null;
        java.lang.String modelWxHintTextValue = null;
        com.alvotia.base.liveData.StringLiveData modelWxHintText = null;
        java.lang.String modelDouyingNumberValue = null;

        // 0xbf covers every bit except 0x40, so a change of click handler alone skips all model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // For example, a phone change sets 0x2. 0x2 & 0xa1 is zero, so only the 0xa2 branch
            // runs, and tvMobile is the only view updated.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // Registering slot 0 again moves observation to the current userName LiveData,
                    // or drops it when the model or field is null. Changes on a replaced model
                    // then stop reaching this binding.
                    updateLiveDataRegistration(0, modelUserName);


                    if (modelUserName != null) {
                        // read model.userName.value
                        modelUserNameValue = modelUserName.getValue();
                    }
            }
            // The phone value goes through StringFormatUtils.formatPhone before tvMobile shows it.
            // formatPhone receives null when the model or phone is null.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(1, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.value
                        modelPhoneGetValue = modelPhone.getValue();
                    }


                    // read StringFormatUtils.formatPhone(model.phone.value)
                    modelPhoneGetValueGetValue = StringFormatUtils.formatPhone(modelPhoneGetValue);
            }
            // The avatar value goes to ImageLoader.load, under the same 0xa4 mask.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    updateLiveDataRegistration(2, modelAvatar);


                    if (modelAvatar != null) {
                        // read model.avatar.value
                        modelAvatarValue = modelAvatar.getValue();
                    }
            }
            // wxHintText supplies the text of tvBindWx.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.wxHintText
                        modelWxHintText = model.getWxHintText();
                    }
                    updateLiveDataRegistration(3, modelWxHintText);


                    if (modelWxHintText != null) {
                        // read model.wxHintText.value
                        modelWxHintTextValue = modelWxHintText.getValue();
                    }
            }
            // douyingNumber supplies the text of tvBindDouying.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.douyingNumber
                        modelDouyingNumber = model.getDouyingNumber();
                    }
                    updateLiveDataRegistration(4, modelDouyingNumber);


                    if (modelDouyingNumber != null) {
                        // read model.douyingNumber.value
                        modelDouyingNumberValue = modelDouyingNumber.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            ImageLoader.load(this.avatar, modelAvatarValue);
        }
        // Listeners are attached only on the full-refresh bit, that is after construction or
        // invalidateAll. They never need replacing, because the handler is read at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.avatar.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            this.tvBindDouying.setOnClickListener(mCallback24);
            this.tvBindWx.setOnClickListener(mCallback23);
            this.tvMobile.setOnClickListener(mCallback25);
        }
        // Each TextBindingAdapter.setText call runs under the mask of the field it shows.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, modelUserNameValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextBindingAdapter.setText(this.tvBindDouying, modelDouyingNumberValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextBindingAdapter.setText(this.tvBindWx, modelWxHintTextValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextBindingAdapter.setText(this.tvMobile, modelPhoneGetValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        SettingActivity.ClickHandler click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        // The local copy of mClick keeps one handler for the whole call. A null handler makes
        // every click a no-op, and ids outside 1 to 5 are ignored.
        switch(sourceId) {
            // Id 1 comes from the avatar image.
            case 1: {
                if (clickJavaLangObjectNull) {
                    // click.pickAvatar()
                    click.pickAvatar();
                }
                break;
            }
            // Id 2 comes from the name row mboundView2.
            case 2: {
                if (clickJavaLangObjectNull) {
                    // click.editNickName()
                    click.editNickName();
                }
                break;
            }
            // Id 3 comes from tvBindWx.
            case 3: {
                if (clickJavaLangObjectNull) {
                    // click.bindWechat()
                    click.bindWechat();
                }
                break;
            }
            // Id 4 comes from tvBindDouying.
            case 4: {
                if (clickJavaLangObjectNull) {
                    // click.editDouyin()
                    click.editDouyin();
                }
                break;
            }
            // Id 5 comes from tvMobile.
            case 5: {
                if (clickJavaLangObjectNull) {
                    // click.editMobile()
                    click.editMobile();
                }
                break;
            }
        }
    }
}
