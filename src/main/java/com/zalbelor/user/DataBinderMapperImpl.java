/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding with the
 * given component and view. getLayoutId goes the other way, from such a tag string to the resource
 * id via LayoutTagMap, and convertBrIdToString names binding variable ids through BrIdMap. All
 * tables are static and filled once in static initializers, and collectDependencies hands two
 * further mappers to the caller.
 */
package com.zalbelor.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.databinding.ItemSettingAboutBindingImpl;
import com.zalbelor.user.databinding.ItemSettingAccountBindingImpl;
import com.zalbelor.user.databinding.ItemSettingInfoBindingImpl;
import com.zalbelor.user.databinding.ItemSettingTopBindingImpl;
import com.zalbelor.user.databinding.UserActivityAddressBindingImpl;
import com.zalbelor.user.databinding.UserActivityBalanceBindingImpl;
import com.zalbelor.user.databinding.UserActivityBankBindingImpl;
import com.zalbelor.user.databinding.UserActivityCoinBindingImpl;
import com.zalbelor.user.databinding.UserActivityCommonManagerBindingImpl;
import com.zalbelor.user.databinding.UserActivityMsgBindingImpl;
import com.zalbelor.user.databinding.UserActivityPaywordBindingImpl;
import com.zalbelor.user.databinding.UserActivityRechargeBindingImpl;
import com.zalbelor.user.databinding.UserActivitySettingBindingImpl;
import com.zalbelor.user.databinding.UserActivityShareBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserApplyPartnerBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserAuthBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserIdentifyBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserPartnerBindingImpl;
import com.zalbelor.user.databinding.UserActivityWithDrawBindingImpl;
import com.zalbelor.user.databinding.UserBalanceHeaderBindingImpl;
import com.zalbelor.user.databinding.UserCoinHeaderBindingImpl;
import com.zalbelor.user.databinding.UserCustomCenterPopupEdtTextBindingImpl;
import com.zalbelor.user.databinding.UserDialogAuthPayBindingImpl;
import com.zalbelor.user.databinding.UserDialogInputAlipayBindingImpl;
import com.zalbelor.user.databinding.UserDialogInputExchangeBindingImpl;
import com.zalbelor.user.databinding.UserFragmentCollectBindingImpl;
import com.zalbelor.user.databinding.UserFragmentMsgDetailBindingImpl;
import com.zalbelor.user.databinding.UserItemBalanceBindingImpl;
import com.zalbelor.user.databinding.UserItemCoinBindingImpl;
import com.zalbelor.user.databinding.UserItemCollectGoodsListBindingImpl;
import com.zalbelor.user.databinding.UserItemCommonBindingImpl;
import com.zalbelor.user.databinding.UserItemDkBindingImpl;
import com.zalbelor.user.databinding.UserItemHistoryGoodsListBindingImpl;
import com.zalbelor.user.databinding.UserItemTeamHeaderBindingImpl;
import com.zalbelor.user.databinding.UserItemTeamListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every method reads the static tables, so any two instances
 * answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers, used only as switch labels in getDataBinder; each is positive, so the
   * value 0 can stand for "not one of ours" in the lookup below.
   */
  private static final int LAYOUT_ITEMSETTINGABOUT = 1;

  private static final int LAYOUT_ITEMSETTINGACCOUNT = 2;

  private static final int LAYOUT_ITEMSETTINGINFO = 3;

  private static final int LAYOUT_ITEMSETTINGTOP = 4;

  private static final int LAYOUT_USERACTIVITYADDRESS = 5;

  private static final int LAYOUT_USERACTIVITYBALANCE = 6;

  private static final int LAYOUT_USERACTIVITYBANK = 7;

  private static final int LAYOUT_USERACTIVITYCOIN = 8;

  private static final int LAYOUT_USERACTIVITYCOMMONMANAGER = 9;

  private static final int LAYOUT_USERACTIVITYMSG = 10;

  private static final int LAYOUT_USERACTIVITYPAYWORD = 11;

  private static final int LAYOUT_USERACTIVITYRECHARGE = 12;

  private static final int LAYOUT_USERACTIVITYSETTING = 13;

  private static final int LAYOUT_USERACTIVITYSHARE = 14;

  /**
   * Numbering jumps from 14 to 16 here, and again past 27 and 36 further down; no constant holds
   * 15, 27 or 36, so a value must be read from its constant and never derived from its position in
   * this list.
   */
  private static final int LAYOUT_USERACTIVITYUSERAPPLYPARTNER = 16;

  private static final int LAYOUT_USERACTIVITYUSERAUTH = 17;

  private static final int LAYOUT_USERACTIVITYUSERIDENTIFY = 18;

  private static final int LAYOUT_USERACTIVITYUSERPARTNER = 19;

  private static final int LAYOUT_USERACTIVITYWITHDRAW = 20;

  private static final int LAYOUT_USERBALANCEHEADER = 21;

  private static final int LAYOUT_USERCOINHEADER = 22;

  private static final int LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT = 23;

  private static final int LAYOUT_USERDIALOGAUTHPAY = 24;

  private static final int LAYOUT_USERDIALOGINPUTALIPAY = 25;

  private static final int LAYOUT_USERDIALOGINPUTEXCHANGE = 26;

  /**
   * Numbering skips 27 between the previous constant and this one.
   */
  private static final int LAYOUT_USERFRAGMENTCOLLECT = 28;

  private static final int LAYOUT_USERFRAGMENTMSGDETAIL = 29;

  private static final int LAYOUT_USERITEMBALANCE = 30;

  private static final int LAYOUT_USERITEMCOIN = 31;

  private static final int LAYOUT_USERITEMCOLLECTGOODSLIST = 32;

  private static final int LAYOUT_USERITEMCOMMON = 33;

  private static final int LAYOUT_USERITEMDK = 34;

  private static final int LAYOUT_USERITEMHISTORYGOODSLIST = 35;

  /**
   * Numbering skips 36 between the previous constant and this one.
   */
  private static final int LAYOUT_USERITEMTEAMHEADER = 37;

  private static final int LAYOUT_USERITEMTEAMLIST = 38;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. SparseIntArray.get
   * returns 0 for a key it lacks, which is why none of the constants is 0. The initial capacity of
   * 38 is above the 35 entries put in below, so the array does not grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one layout with its constant; a layout absent from here never reaches its
    // switch case, and getDataBinder returns null for it. Adding a layout to the module takes an
    // entry here, a case in getDataBinder and a tag in LayoutTagMap, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_about, LAYOUT_ITEMSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account, LAYOUT_ITEMSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_info, LAYOUT_ITEMSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_top, LAYOUT_ITEMSETTINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_address, LAYOUT_USERACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_balance, LAYOUT_USERACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bank, LAYOUT_USERACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_coin, LAYOUT_USERACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_common_manager, LAYOUT_USERACTIVITYCOMMONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_msg, LAYOUT_USERACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_payword, LAYOUT_USERACTIVITYPAYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_recharge, LAYOUT_USERACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_share, LAYOUT_USERACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_apply_partner, LAYOUT_USERACTIVITYUSERAPPLYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_auth, LAYOUT_USERACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_identify, LAYOUT_USERACTIVITYUSERIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_partner, LAYOUT_USERACTIVITYUSERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_with_draw, LAYOUT_USERACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_balance_header, LAYOUT_USERBALANCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_coin_header, LAYOUT_USERCOINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_custom_center_popup_edt_text, LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_auth_pay, LAYOUT_USERDIALOGAUTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_input_alipay, LAYOUT_USERDIALOGINPUTALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_input_exchange, LAYOUT_USERDIALOGINPUTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_collect, LAYOUT_USERFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_msg_detail, LAYOUT_USERFRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_balance, LAYOUT_USERITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_coin, LAYOUT_USERITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_collect_goods_list, LAYOUT_USERITEMCOLLECTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_common, LAYOUT_USERITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_dk, LAYOUT_USERITEMDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_history_goods_list, LAYOUT_USERITEMHISTORYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_team_header, LAYOUT_USERITEMTEAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_team_list, LAYOUT_USERITEMTEAMLIST);
  }

  /**
   * Builds a new list on each call holding the data-binding library's base-adapter mapper and the
   * mapper from the base package, so layouts that belong to those modules are bound through them
   * rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alvotia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not stored in BrIdMap, such as 6 or -1; an id of 4,
    // for example, gives "msgBean".
    return BrIdMap.brIdNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a LAYOUT_ constant,
   * and the root's tag must then match that layout's expected tag. For example,
   * R.layout.user_item_coin looks up 31, and the view must carry "layout/user_item_coin_0" for a
   * UserItemCoinBindingImpl to be returned. Layout ids absent from the lookup give null without
   * the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this module's bound layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of foreign layouts never
      // throw for a missing tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root of one of these layouts with no tag at all fails here, before any case is chosen,
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSETTINGABOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and falls through to the throw below; this pattern repeats in every case.
          if ("layout/item_setting_about_0".equals(tag)) {
            return new ItemSettingAboutBindingImpl(component, view);
          }
          // Reached when the root carries some tag other than this layout's; the message includes
          // the received tag so the mismatch can be seen from the exception alone.
          throw new IllegalArgumentException("The tag for item_setting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGACCOUNT: {
          if ("layout/item_setting_account_0".equals(tag)) {
            return new ItemSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGINFO: {
          if ("layout/item_setting_info_0".equals(tag)) {
            return new ItemSettingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTOP: {
          if ("layout/item_setting_top_0".equals(tag)) {
            return new ItemSettingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_top is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYADDRESS: {
          if ("layout/user_activity_address_0".equals(tag)) {
            return new UserActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBALANCE: {
          if ("layout/user_activity_balance_0".equals(tag)) {
            return new UserActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBANK: {
          if ("layout/user_activity_bank_0".equals(tag)) {
            return new UserActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOIN: {
          if ("layout/user_activity_coin_0".equals(tag)) {
            return new UserActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMMONMANAGER: {
          if ("layout/user_activity_common_manager_0".equals(tag)) {
            return new UserActivityCommonManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_common_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMSG: {
          if ("layout/user_activity_msg_0".equals(tag)) {
            return new UserActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPAYWORD: {
          if ("layout/user_activity_payword_0".equals(tag)) {
            return new UserActivityPaywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_payword is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYRECHARGE: {
          if ("layout/user_activity_recharge_0".equals(tag)) {
            return new UserActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSHARE: {
          if ("layout/user_activity_share_0".equals(tag)) {
            return new UserActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_share is invalid. Received: " + tag);
        }
        // Case 16 directly follows case 14; the switch matches by constant value, so the gap in
        // numbering has no effect on dispatch.
        case  LAYOUT_USERACTIVITYUSERAPPLYPARTNER: {
          if ("layout/user_activity_user_apply_partner_0".equals(tag)) {
            return new UserActivityUserApplyPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_apply_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERAUTH: {
          if ("layout/user_activity_user_auth_0".equals(tag)) {
            return new UserActivityUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERIDENTIFY: {
          if ("layout/user_activity_user_identify_0".equals(tag)) {
            return new UserActivityUserIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERPARTNER: {
          if ("layout/user_activity_user_partner_0".equals(tag)) {
            return new UserActivityUserPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWITHDRAW: {
          if ("layout/user_activity_with_draw_0".equals(tag)) {
            return new UserActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBALANCEHEADER: {
          if ("layout/user_balance_header_0".equals(tag)) {
            return new UserBalanceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_balance_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCOINHEADER: {
          if ("layout/user_coin_header_0".equals(tag)) {
            return new UserCoinHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_coin_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT: {
          if ("layout/user_custom_center_popup_edt_text_0".equals(tag)) {
            return new UserCustomCenterPopupEdtTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_custom_center_popup_edt_text is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGAUTHPAY: {
          if ("layout/user_dialog_auth_pay_0".equals(tag)) {
            return new UserDialogAuthPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_auth_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGINPUTALIPAY: {
          if ("layout/user_dialog_input_alipay_0".equals(tag)) {
            return new UserDialogInputAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_input_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGINPUTEXCHANGE: {
          if ("layout/user_dialog_input_exchange_0".equals(tag)) {
            return new UserDialogInputExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_input_exchange is invalid. Received: " + tag);
        }
        // Case 28 directly follows case 26, with the same tag-then-construct pattern as the cases
        // before it.
        case  LAYOUT_USERFRAGMENTCOLLECT: {
          if ("layout/user_fragment_collect_0".equals(tag)) {
            return new UserFragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMSGDETAIL: {
          if ("layout/user_fragment_msg_detail_0".equals(tag)) {
            return new UserFragmentMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMBALANCE: {
          if ("layout/user_item_balance_0".equals(tag)) {
            return new UserItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOIN: {
          if ("layout/user_item_coin_0".equals(tag)) {
            return new UserItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOLLECTGOODSLIST: {
          if ("layout/user_item_collect_goods_list_0".equals(tag)) {
            return new UserItemCollectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_collect_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOMMON: {
          if ("layout/user_item_common_0".equals(tag)) {
            return new UserItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMDK: {
          if ("layout/user_item_dk_0".equals(tag)) {
            return new UserItemDkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_dk is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHISTORYGOODSLIST: {
          if ("layout/user_item_history_goods_list_0".equals(tag)) {
            return new UserItemHistoryGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_history_goods_list is invalid. Received: " + tag);
        }
        // Case 37 directly follows case 35; as in every case, the caller's component and root view
        // are passed unchanged to the binding constructor.
        case  LAYOUT_USERITEMTEAMHEADER: {
          if ("layout/user_item_team_header_0".equals(tag)) {
            return new UserItemTeamHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_team_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMTEAMLIST: {
          if ("layout/user_item_team_list_0".equals(tag)) {
            return new UserItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_team_list is invalid. Received: " + tag);
        }
        // Every value the static block stores has a case above, so this branch is only taken for a
        // value with no case; it then falls through to the null return.
        default:
          break;
      }
    }
    // Null tells the caller this mapper has no binding for the given layout.
    return null;
  }

  /**
   * Resolves a root tag back to its R.layout id through LayoutTagMap; for example
   * "layout/user_item_dk_0" gives R.layout.user_item_dk. Returns 0 for a null tag and for any tag
   * not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // The value is unboxed only when present; a miss returns 0 instead of throwing
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. A null or empty array gives null. For a
   * layout in the lookup, the first view must carry a tag or RuntimeException is thrown. With a
   * tag present, the result is still null, as this method has no case that builds a binding from
   * an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for binding variable ids 0 to 5, read by convertBrIdToString. Capacity 6 equals the six
   * entries put below, and the private constructor keeps the class a holder of the static array
   * only.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
      // Id 0 is named "_all"; ids 1 to 5 name the variables in alphabetical order.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "click");
      brIdNames.put(2, "item");
      brIdNames.put(3, "model");
      brIdNames.put(4, "msgBean");
      brIdNames.put(5, "vm");
    }

    private BrIdMap() {}
  }

  /**
   * Maps each root tag string to its R.layout id, the inverse of the tag checks in getDataBinder,
   * and is read by getLayoutId. HashMap(38) rounds its table up to 64 slots with a resize
   * threshold of 48 at the default 0.75 load factor, so the 35 puts below never trigger a resize.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(38);
    static {
      // Each key must equal, character for character, the literal checked in the matching
      // getDataBinder case; otherwise getLayoutId and getDataBinder would disagree about the same
      // view.
      layoutIdByTag.put("layout/item_setting_about_0", R.layout.item_setting_about);
      layoutIdByTag.put("layout/item_setting_account_0", R.layout.item_setting_account);
      layoutIdByTag.put("layout/item_setting_info_0", R.layout.item_setting_info);
      layoutIdByTag.put("layout/item_setting_top_0", R.layout.item_setting_top);
      layoutIdByTag.put("layout/user_activity_address_0", R.layout.user_activity_address);
      layoutIdByTag.put("layout/user_activity_balance_0", R.layout.user_activity_balance);
      layoutIdByTag.put("layout/user_activity_bank_0", R.layout.user_activity_bank);
      layoutIdByTag.put("layout/user_activity_coin_0", R.layout.user_activity_coin);
      layoutIdByTag.put("layout/user_activity_common_manager_0", R.layout.user_activity_common_manager);
      layoutIdByTag.put("layout/user_activity_msg_0", R.layout.user_activity_msg);
      layoutIdByTag.put("layout/user_activity_payword_0", R.layout.user_activity_payword);
      layoutIdByTag.put("layout/user_activity_recharge_0", R.layout.user_activity_recharge);
      layoutIdByTag.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      layoutIdByTag.put("layout/user_activity_share_0", R.layout.user_activity_share);
      layoutIdByTag.put("layout/user_activity_user_apply_partner_0", R.layout.user_activity_user_apply_partner);
      layoutIdByTag.put("layout/user_activity_user_auth_0", R.layout.user_activity_user_auth);
      layoutIdByTag.put("layout/user_activity_user_identify_0", R.layout.user_activity_user_identify);
      layoutIdByTag.put("layout/user_activity_user_partner_0", R.layout.user_activity_user_partner);
      layoutIdByTag.put("layout/user_activity_with_draw_0", R.layout.user_activity_with_draw);
      layoutIdByTag.put("layout/user_balance_header_0", R.layout.user_balance_header);
      layoutIdByTag.put("layout/user_coin_header_0", R.layout.user_coin_header);
      layoutIdByTag.put("layout/user_custom_center_popup_edt_text_0", R.layout.user_custom_center_popup_edt_text);
      layoutIdByTag.put("layout/user_dialog_auth_pay_0", R.layout.user_dialog_auth_pay);
      layoutIdByTag.put("layout/user_dialog_input_alipay_0", R.layout.user_dialog_input_alipay);
      layoutIdByTag.put("layout/user_dialog_input_exchange_0", R.layout.user_dialog_input_exchange);
      layoutIdByTag.put("layout/user_fragment_collect_0", R.layout.user_fragment_collect);
      layoutIdByTag.put("layout/user_fragment_msg_detail_0", R.layout.user_fragment_msg_detail);
      layoutIdByTag.put("layout/user_item_balance_0", R.layout.user_item_balance);
      layoutIdByTag.put("layout/user_item_coin_0", R.layout.user_item_coin);
      layoutIdByTag.put("layout/user_item_collect_goods_list_0", R.layout.user_item_collect_goods_list);
      layoutIdByTag.put("layout/user_item_common_0", R.layout.user_item_common);
      layoutIdByTag.put("layout/user_item_dk_0", R.layout.user_item_dk);
      layoutIdByTag.put("layout/user_item_history_goods_list_0", R.layout.user_item_history_goods_list);
      layoutIdByTag.put("layout/user_item_team_header_0", R.layout.user_item_team_header);
      layoutIdByTag.put("layout/user_item_team_list_0", R.layout.user_item_team_list);
    }

    /**
     * Private constructor: the class only holds the static map and is never instantiated.
     */
    private LayoutTagMap() {}
  }
}
