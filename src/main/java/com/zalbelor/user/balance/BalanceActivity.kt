/*
 * Runs the balance screen: a collapsing header shows the login user's money and offers recharge,
 * withdraw, pay-password and exchange actions above three paged BalanceFragment lists.
 * BalanceModel supplies the data, with loadUserInfo and loadRule fetching, loadEnd driving the
 * pull-to-refresh spinner and transferSuccess prompting a reload. Both pull-to-refresh and a
 * finished transfer write selectPosition + 100 into actionInt and then reload user info. The page
 * listener keeps selectPosition in step with the pager, so the current tab decides that value. The
 * exchange dialog needs ruleBean, so a tap made before the rule arrives is held in toLoadRule
 * until the rule observer can open it.
 */
package com.zalbelor.user.balance

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityBalanceBinding
import com.alvotia.base.ResUtils
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.AppBasePagerTitle
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findViewOrNull
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import io.mtc.common.utils.DensityUtil
import kotlin.math.abs

/**
 * 余额
 */
@Route(path = "/user/balance_history")
class BalanceActivity :
    BaseViewActivity<UserActivityBalanceBinding>(R.layout.user_activity_balance) {
    val tabTitles = arrayListOf("全部", "支出", "收入")
    /**
     * Index of the selected page, from 0 to 2; it starts at 0 because the pager opens on the first
     * page, and only onPageSelected changes it.
     */
    var selectPosition = 0
    /**
     * Scoped to this activity and created through the application-level AndroidViewModelFactory.
     */
    val balanceModel by viewModels<BalanceModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    /**
     * These views are looked up lazily and may be null; when a view is missing, its text update or
     * click setup is skipped.
     */
    val tvAllCoin: TextView? by lazy { findViewOrNull(R.id.tvAllCoin) as TextView? }
    val tvPayPassWord: TextView? by lazy { findViewOrNull(R.id.tvPayPassWord) as TextView? }
    val tvWithDraw: TextView? by lazy { findViewOrNull(R.id.tvWithDraw) as TextView? }
    override fun getPageViewModel(): BaseViewModel?
        = balanceModel

    override fun createObserver() {
        super.createObserver()
        // The balance text follows the shared login user, so any reload of user info refreshes it
        // here.
        appViewModel.loginUser.observe(this) {
            tvAllCoin?.text = it.money
        }
        balanceModel.transferSuccess.observe(this) {
            // A finished transfer reloads the same way a pull-to-refresh does; on the second tab
            // (position 1), actionInt becomes 101.
            balanceModel.actionInt.value = selectPosition + 100
            balanceModel.loadUserInfo()
        }
        balanceModel.ruleBean.observe(this) {
            // Opens the dialog only when the rule was fetched because of an exchange tap; the
            // background fetch in initWidget leaves toLoadRule false, so it never opens the
            // dialog. The flag is cleared, so the tap opens one dialog.
            if (toLoadRule) {
                toLoadRule = false
                showInputDialog()
            }
        }
    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("余额")
        titleView?.setTextColor(ResUtils.getColor(R.color.white))
        (backView as? ImageView)?.setImageResource(R.mipmap.base_icon_back_white)
        initTabLayout(tabTitles)
        mDataBinding.userCoinHeader.tvRecharge.setSafeClickListener {
            doIntent("/user/recharge")
        }
        // Pull-to-refresh stays enabled only while the app bar is fully expanded at offset 0,
        // because collapsing gives negative offsets.
        mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mDataBinding.smartRefresh.isEnabled = verticalOffset >= 0
            // The header turns opaque over the first 180dp of the scroll.
            val scale = abs(verticalOffset * 1.0f) / DensityUtil.dp2px(180f)
            // For example, on a 3x screen 180dp is 540px, so an offset of -270px gives an alpha of
            // 0.5.
            mDataBinding.ViewHeaderBg.alpha = scale
        })
        mDataBinding.smartRefresh.setOnRefreshListener {
            balanceModel.actionInt.value = selectPosition + 100
            balanceModel.loadUserInfo()
        }
        // loadData is empty, so this call and the rule prefetch below are the screen's startup
        // loads.
        balanceModel.loadUserInfo()
        tvWithDraw?.setSafeClickListener {
            // If no login user is cached yet, the tap does nothing.
            appViewModel.loginUser.value?.apply {
                // Only is_auth == 1 opens withdrawal; any other value shows a popup that offers
                // the authentication page.
                if (is_auth == 1) {
                    doIntent("/user/with_draw")
                } else {
                    (XPopup.Builder(this@BalanceActivity)
                        .asCustom(CustomPopup(this@BalanceActivity)) as CustomPopup)
                        .setContent("需要实名认证通过才能申请提现")
                        .setCancelText("取消")
                        .setConfirmText("去认证")
                        .setCustomListener(object : CustomPopup.OnCustomListener {
                            override fun onConfirm(customPopup: CustomPopup) {
                                customPopup.dismiss()
                                doIntent("/user/user_auth")
                            }

                            override fun onCancel(customPopup: CustomPopup) {
                                customPopup.dismiss()
                            }
                        })
                        .show()
                }
            }
        }
        tvPayPassWord?.setSafeClickListener {
            doIntent("/user/pay_password_reset")
        }
        balanceModel.loadEnd.observe(this) {
            // The spinner keeps running while loadEnd is false and stops once it turns true.
            mDataBinding.smartRefresh.isRefreshing = !it
        }
        mDataBinding.userCoinHeader.tvExchange.setSafeClickListener {
            // When the rule is missing, the tap is recorded and a fetch starts; the ruleBean
            // observer opens the dialog once the rule arrives.
            if (balanceModel.ruleBean.value == null) {
                toLoadRule = true
                balanceModel.loadRule()
            } else {
                showInputDialog()
            }
        }
        // Background prefetch; toLoadRule stays false, so this result never opens a dialog.
        balanceModel.loadRule(false)
    }

    /**
     * Set only by an exchange tap made before the rule is loaded, and cleared by the ruleBean
     * observer.
     */
    var toLoadRule = false
    override fun onPause() {
        super.onPause()
        // Each time the screen pauses, the shared balanceHasChange flag is reset to false.
        eventViewModel.balanceHasChange.value = false
    }

    fun showInputDialog() {
        // The rule lines are joined with newlines to form the dialog text; ruleBean must already
        // be set when this runs.
        val tips = balanceModel.ruleBean.value!!.rule_text.joinToString("\n")
        XPopup.Builder(this@BalanceActivity)
            .asCustom(ExchangeDialog(this@BalanceActivity, tips) { userId, number, pwd ->
                balanceModel.transfer(userId, number, pwd)
            })
            .show()
    }

    private val fragments = ArrayList<Fragment>()

    private var pagerAdapter: AdapterViewPager? = null
    /**
     * Builds one BalanceFragment per title, using the title's index as its argument, so the three
     * tabs map to fragments 0, 1 and 2 in title order.
     */
    private fun initTabLayout(titles: List<String>) {
        // Clearing first keeps a repeated call from adding a second set of fragments.
        fragments.clear()
        for (i in 0..(titles.size - 1)) {
            fragments.add(BalanceFragment.newInstance(i))
        }
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width; no indicator is drawn because
        // getIndicator returns null.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitle = AppBasePagerTitle(this@BalanceActivity, titles[index])
                pagerTitle.setOnClickListener {
                    mDataBinding.viewpager.currentItem = index
                }
                return pagerTitle
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mDataBinding.tablayout.navigator = navigator
        pagerAdapter = AdapterViewPager(
            supportFragmentManager,
            fragments, titles
        )
        // A limit of 2 keeps all three pages alive at once.
        mDataBinding.viewpager.offscreenPageLimit = 2
        mDataBinding.viewpager.adapter = pagerAdapter
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                selectPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Keeps the title navigator in step with pager scrolling and selection.
        ViewPagerHelper.bind(mDataBinding.tablayout, mDataBinding.viewpager)
    }

}
