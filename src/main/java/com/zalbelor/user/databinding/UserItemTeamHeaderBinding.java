/*
 * Holds the six text views of the team summary header and the TeamInfoBean they show, and a
 * subclass implements setItem to push the bean's values into the views. The views are fixed at
 * construction, and mItem, which getItem returns, is the one piece of changing state.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.bean.TeamInfoBean;

/**
 * The team summary above the member list (user_item_team_header).
 */
public abstract class UserItemTeamHeaderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvDirect;

  @NonNull
  public final android.widget.TextView tvJackpot;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvZhitui;

  /**
   * The views never see a direct write to this field. Only setItem raises the dirty bit and
   * requests a rebind.
   */
  @Bindable
  public TeamInfoBean mItem;

  /**
   * The parameters are in alphabetical order of view name, and the subclass passes the matching
   * binding slots.
   */
  public UserItemTeamHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCount, android.widget.TextView tvDes, android.widget.TextView tvDirect, android.widget.TextView tvJackpot, android.widget.TextView tvPrice, android.widget.TextView tvZhitui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvDirect = tvDirect;
    this.tvJackpot = tvJackpot;
    this.tvPrice = tvPrice;
    this.tvZhitui = tvZhitui;
  }

  public abstract void setItem(@Nullable TeamInfoBean item);

  @Nullable
  public TeamInfoBean getItem() {
    return mItem;
  }
}
