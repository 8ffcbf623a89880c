/*
 * Builds the user's "me" screen as a Compose view and turns its taps into page navigation.
 * onCreateView gives MeScreen the activity-scoped AppMainViewModel, the app-wide AppViewModel and
 * EventViewModel, and a MeActions handler. MeActions maps event codes, wallet indices and list
 * indices to doIntent routes, sometimes with a Bundle of extras. Several handlers read the current
 * login user from AppViewModel and do nothing while it is null. The invite and shop popups call
 * back into this fragment through PidInputCallback, which binds the code through viewModel, and
 * StoreUrlPopupListener, which copies the store URL.
 */
package com.zalbelor.meiko.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.PidDialog
import com.zalbelor.meiko.R
import com.alvotia.base.BaseApplication
import com.alvotia.base.ResUtils
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel
import config.UrlConfig

class MeFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance;
     * PidInputCallback reaches it through this property.
     */
    val viewModel: AppMainViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    /**
     * Left empty; the screen gets its data from the view models passed to MeScreen.
     */
    override fun loadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built in code instead of inflated, so inflater and container go unused.
        val view = ComposeView(requireContext())
        view.setContent {
            // Taken from the application's own provider, not this fragment's, so it is one
            // instance for the whole app; get returns that same instance each time the lambda
            // runs.
            val appViewModel = (requireActivity().application as BaseApplication).getAppViewModelProvider()
                .get(AppViewModel::class.java)
            // MeActions holds no fields, so making a new one whenever this lambda runs loses
            // nothing.
            val actions = MeActions()
            val event  = (requireActivity().application as BaseApplication).getAppViewModelProvider().get(EventViewModel::class.java)
            MeScreen(viewModel,appViewModel,event,actions)
        }
        return view
    }

    /**
     * An inner class, so it can use the fragment's doIntent, showToast and requireActivity;
     * requireActivity throws if the fragment is not attached, so handlers should only run while it
     * is on screen.
     */
    inner class MeActions {
        fun handleAction(action: Action) {
            // Codes 1001 to 1014 each open one page; any other code, including the default 0, is
            // ignored.
            when (action.eventAction) {
                1001-> {
                    openUserAuth()
                }
                1002-> {
                    openTeam()
                }
                1003-> {
                    // 每日任务
                    doIntent("/app/day_task_list")
                }
                1004-> {
                    // 分享给好友
                    openShare()
                }
                1005-> {
                    // 我的店铺
                    openShop()
                }
                // Codes 1006 and 1007 open the same list route and differ only in the videoType
                // extra, 0 or 1.
                1006-> {
                    val bundle = Bundle()
                    bundle.putInt("videoType", 0)
                    doIntent("/video/video_list",bundle)
                }
                1007-> {
                    val bundle = Bundle()
                    bundle.putInt("videoType", 1)
                    doIntent("/video/video_list",bundle)
                }
                1008-> {
                    // 我的消息
                    openMessages()
                }
                // The guide is shown by the generic HTML page, which takes its address from the
                // "url" extra.
                1009-> {
                    val bundle = Bundle()
                    bundle.putString("url", UrlConfig.guideUrl())
                    doIntent("/app/html",bundle)
                }
                1010-> {
                    // 客服中心
                    val appViewModel = (requireActivity().application as BaseApplication).getAppViewModelProvider()
                        .get(AppViewModel::class.java)
                    // With no logged-in user the tap is ignored; otherwise the user's service_url
                    // is opened as-is.
                    appViewModel.getLoginUser().value?.let {
                        val bundle = Bundle()
                        bundle.putString("url", it.service_url)
                        doIntent("/app/html", bundle)
                    }
                }
                1011-> {
                    // 点击设置
                    openSettings()
                }
                1012-> {
                    // 代理中心
                    doIntent("/user/proxy_center")
                }
                1013-> {
                    // 浏览记录
                    openUserHistory()
                }
                1014-> {
                    // 我的评价
                    openCommentManager()
                }
                else -> {

                }
            }
        }
        fun openUserAuth() {
                doIntent("/user/user_auth")
        }
        fun openTeam() {
                doIntent("/user/team")
        }
        // 未绑定邀请人时弹出输入框，否则复制邀请人ID
        fun showInvitePopup() {
            val appViewModel = (requireActivity().application as BaseApplication).getAppViewModelProvider()
                .get(AppViewModel::class.java)
            appViewModel.getLoginUser().value?.let {
                // An inviter_id of 0 means no inviter is bound: a PidDialog is shown, and the code
                // typed into it reaches viewModel.bindPid through PidInputCallback. For example,
                // inviter_id 52 copies the text "52" instead.
                if (it.inviter_id == 0){
                    XPopup.Builder(requireActivity())
                        .asCustom(PidDialog(requireActivity(),PidInputCallback(this@MeFragment)))
                        .show()
                }else{
                    ClipboardUtils.copyText(it.inviter_id.toString())
                    showToast("复制成功")
                }
            }
        }
        fun openShare() {
                doIntent("/user/share")
        }
        fun openShop() {
            // 店铺
            val appViewModel = (requireActivity().application as BaseApplication).getAppViewModelProvider()
                .get(AppViewModel::class.java)
            appViewModel.getLoginUser().value?.let {
                // A store_status of 3 shows a popup explaining that the shop is not open, with a
                // copy-address button; any other status opens the shop authorization page.
                if (it.store_status == 3) {
                    val popup = XPopup.Builder(activity)
                        .asCustom(CustomPopup(requireActivity())) as CustomPopup
                    popup.setContent(ResUtils.getString(R.string.shop_not_open_show))
                    popup.setCancelText("取消")
                    // Confirming copies the configured store URL and dismisses the popup; cancel
                    // only dismisses it.
                    popup.setConfirmText("复制地址").setCustomListener(StoreUrlPopupListener(this@MeFragment))
                    popup.show()
                } else {
                    doIntent("/goods/goods_shop_auth")
                }
            }
        }


        fun openUserHistory() {
                doIntent("/user/user_history")
        }
        fun openMessages() {
                doIntent("/user/Message")
        }
        fun showUrlPopup(url: String?=null) {
            // A null url does nothing; otherwise a single-image viewer opens, loading the image
            // through Glide.
            url?.let { XPopup.Builder(activity).asImageViewer(null, url, GlideImageLoader()).show() }
        }
        fun openCommentManager() {
                doIntent("/user/comment_manager")
        }
        /**
         * The purchases page is the generic empty activity, given only a title through "cuTitle".
         */
        fun openPurchases() {
            val bundle = Bundle()
            bundle.putString("cuTitle", "我的采购")
            doIntent("/app/empty_activity", bundle)
        }
        fun openSettings() {
                doIntent("/user/set_up")
        }
        fun openHelpPage() {
            val bundle = Bundle()
            bundle.putString("url", UrlConfig.helpUrl())
            doIntent("/app/html", bundle)
        }
        /** The invite chip of the header: bind an inviter, or copy the one bound. */
        fun copyText() = showInvitePopup()
        /**
         * These wrappers fix the index passed to openWalletItem; openCoupon's 3 has no route of
         * its own and falls to the else branch.
         */
        fun openIntegralDetail() = openWalletItem(7)
        fun openWallet() = openWalletItem(0)
        fun openFavorites() = openWalletItem(1)
        fun openIntegral() = openWalletItem(2)
        fun openCoupon() = openWalletItem(3)
        fun openDeduction() = openWalletItem(6)
        /**
         * Indices 0, 1, 2, 4, 6 and 7 each have a direct route. Any other index reaches else,
         * where 0 to 2 are already taken above, so the title is "我的优惠券". For example, openCoupon
         * (3) opens the empty activity with that title.
         */
        fun openWalletItem(index: Int) {
            when (index) {
                0 -> doIntent("/user/balance_history")
                1 -> doIntent("/user/collect_manager")
                2 -> doIntent("/user/coin_history")
                4 -> openShop()
                6 -> doIntent("/user/dk_history")
                7 -> doIntent("/user/frozen_money_history")
                else -> {
                    val cuTitle = when (index) {
                        0 -> "余额明细"
                        1 -> "我的收藏"
                        2 -> "绿色积分"
                        else -> "我的优惠券"
                    }
                    val bundle = Bundle()
                    bundle.putString("cuTitle", cuTitle)
                    doIntent("/app/empty_activity", bundle)
                }
            }
        }
        /**
         * Index 3 opens the user's service page and index 0 the guide. Every other index opens the
         * empty activity titled from the list returned by meActions(), so it must be a valid
         * position in that list.
         */
        fun onItemClick(index: Int) {
            if (index == 3) {
                // 联系客服
                val appViewModel = (requireActivity().application as BaseApplication).getAppViewModelProvider()
                    .get(AppViewModel::class.java)
                // Same as code 1010: nothing happens until a login user is loaded.
                appViewModel.getLoginUser().value?.let {
                    val bundle = Bundle()
                    bundle.putString("url", it.service_url)
                    doIntent("/app/html", bundle)
                }
            } else {
                if (index == 0){
                    val bundle = Bundle()
                    bundle.putString("url", UrlConfig.guideUrl())
                    doIntent("/app/html",bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("cuTitle", meActions()[index].title)
                    doIntent("/app/empty_activity", bundle)
                }
            }
        }
    }

}
