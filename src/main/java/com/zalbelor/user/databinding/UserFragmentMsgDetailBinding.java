/*
 * Adds one bindable variable, mMsgBean, to four public final TextView references. Subclasses
 * implement setMsgBean to push a new bean to the views, while getMsgBean only returns the field,
 * which is null until a bean is set.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.MsgBean;

/**
 * A message opened from the message list (user_fragment_msg_detail).
 */
public abstract class UserFragmentMsgDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  public MsgBean mMsgBean;

  public UserFragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvDelete, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * UserFragmentMsgDetailBindingImpl marks the binding dirty here and schedules a rebind.
   */
  public abstract void setMsgBean(@Nullable MsgBean msgBean);

  @Nullable
  public MsgBean getMsgBean() {
    return mMsgBean;
  }
}
