/*
 * Declares the data-binding contract for one team member row: the five views the row layout
 * exposes, fixed once at construction, and the bound TeamUserBean held in mItem. A concrete
 * subclass implements setItem and turns the item into view contents, while getItem only returns
 * what was last stored.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.TeamUserBean;

/**
 * A member row of the team (user_item_team_list).
 */
public abstract class UserItemTeamListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvZhitui;

  @Bindable
  public TeamUserBean mItem;

  public UserItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvId, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvZhitui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvZhitui = tvZhitui;
  }

  public abstract void setItem(@Nullable TeamUserBean item);

  @Nullable
  public TeamUserBean getItem() {
    return mItem;
  }
}
