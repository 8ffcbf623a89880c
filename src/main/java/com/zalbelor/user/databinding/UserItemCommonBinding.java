/*
 * Holds the six views of one goods-comment row and the CommentBean they show, and a subclass fills
 * those views when setItem is called. The view fields are fixed in the constructor, and mItem,
 * which getItem returns, is the only state that changes.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.CommentBean;

/**
 * A row of the user's goods comments (user_item_common).
 */
public abstract class UserItemCommonBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Writing mItem directly bypasses setItem, so no rebind is scheduled and the views keep their
   * earlier text.
   */
  @Bindable
  public CommentBean mItem;

  /**
   * The views arrive in alphabetical order of their field names, and the subclass picks each one
   * from its own binding slot.
   */
  public UserItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGoods, android.widget.TextView tvContent, android.widget.TextView tvName, android.widget.TextView tvReply, android.widget.TextView tvScore, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable CommentBean item);

  @Nullable
  public CommentBean getItem() {
    return mItem;
  }
}
