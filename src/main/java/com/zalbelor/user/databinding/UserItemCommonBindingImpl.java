/*
 * Fills a goods-comment row from a CommentBean. setItem stores the bean, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings reads the bean and writes the image, name, score,
 * content, time and reply views. The dirty bits are taken and cleared under the instance lock, so
 * a bean set during a pass sets the bit again and requests another pass. The constructor maps the
 * seven tagged views and then calls invalidateAll, so a first pass with bit 0x2 runs even before a
 * bean arrives.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BR;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.CommentBean;

public class UserItemCommonBindingImpl extends UserItemCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order, so the slots come out of order: slot
        // 4 is the content and slot 6 is the reply.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGoods.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((CommentBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CommentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable fields are tracked (the local field count is
        // 0). A change inside a CommentBean only shows after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean item = mItem;
        java.lang.String ivGoodsValue = null;
        java.lang.String tvNameValue = null;
        java.lang.String tvScoreValue = null;
        java.lang.String tvContentValue = null;
        java.lang.String tvTimeValue = null;
        java.lang.String tvReplyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                ivGoodsValue = item.getGoods_master_image();
                tvNameValue = item.getGoods_name();
                // A score of 4 gives the fixed label, a space and then 4.
                tvScoreValue = "评分 " + item.getScore();
                tvContentValue = item.getContent();
                tvTimeValue = item.getCreated_at();
                // isEmpty treats both null and "" as empty, so a comment with no reply shows blank
                // text without the prefix. A reply of Thanks shows as the prefix followed by
                // Thanks.
                tvReplyValue = android.text.TextUtils.isEmpty(item.getReply()) ? "" : "商家回复：" + item.getReply();
            }
            bindingadapter.ImageLoader.load(this.ivGoods, ivGoodsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, tvReplyValue);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
