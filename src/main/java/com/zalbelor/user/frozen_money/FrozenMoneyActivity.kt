/*
 * Shows the user's frozen-money balance above three swipeable record lists and offers a
 * pull-to-refresh and an exchange action. initWidget wires the header views, builds the tabs and
 * pager, hooks the refresh and app-bar listeners, and starts a rule load. Tapping exchange opens
 * ExchangeDialog once coinModel.ruleBean holds rules; its callback calls coinModel.transfer. A
 * transferSuccess or a refresh writes selectPosition plus 100 into coinModel.actionInt and reloads
 * user info, and the loginUser observer puts frozen_money into the balance label.
 */
package com.zalbelor.user.frozen_money

import android.content.Context
import android.os.Bundle
import android.view.View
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
import com.zalbelor.user.balance.ExchangeDialog
import com.zalbelor.user.databinding.UserActivityCoinBinding
import com.alvotia.base.getResColor
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.AppBasePagerTitle
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import io.mtc.common.utils.DensityUtil
import kotlin.math.abs

@Route(path = "/user/frozen_money_history")
class FrozenMoneyActivity :
    BaseViewActivity<UserActivityCoinBinding>(R.layout.user_activity_coin) {

    /**
     * Each title gets one tab and one fragment, created with its index, so the indices run 0 to 2.
     */
    val tabTitles = arrayListOf("全部", "使用", "获取")
    /**
     * Scoped to this activity and built by the application-level AndroidViewModelFactory;
     * getPageViewModel hands the same instance to the base class.
     */
    val coinModel by viewModels<FrozenMoneyCoinModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    override fun getPageViewModel(): BaseViewModel?
        = coinModel

    private var pagerAdapter: AdapterViewPager? = null
    /**
     * Follows the pager through onPageSelected and starts at 0, the pager's first page.
     */
    var selectPosition = 0
    /**
     * Set only by an exchange tap made while ruleBean is still empty.
     */
    var toLoadRule = false
    /**
     * Looked up on first access rather than at construction; it stays null if the layout has no
     * such view.
     */
    val tvAllCoin: TextView? by lazy { findView(R.id.tvAllCoin) as TextView? }

    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun createObserver() {
        super.createObserver()
        appViewModel.loginUser.observe(this) { user ->
            tvAllCoin?.text = user.frozen_money
        }
        // Opens the dialog only if the user tapped exchange before the rules had loaded; the
        // preload at startup leaves toLoadRule false, so no dialog appears. The flag is cleared,
        // so the tap opens one dialog.
        coinModel.ruleBean.observe(this) {
            if (toLoadRule) {
                toLoadRule = false
                showInputDialog()
            }
        }
        coinModel.transferSuccess.observe(this) {
            // With the third tab selected, selectPosition is 2, so actionInt becomes 102, the same
            // value a pull-to-refresh sends.
            coinModel.actionInt.value = selectPosition + 100
            coinModel.loadUserInfo()
        }
    }

    private fun initTabLayout(titles: List<String>) {
        // Cleared first so that a second call does not append a second set of fragments behind the
        // first.
        fragments.clear()
        repeat(titles.size) { index ->
            fragments.add(FrozenMoneyCoinFragment.newInstance(index))
        }
        var commonNavigator: CommonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null leaves the navigator with titles only and no indicator.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return AppBasePagerTitle(this@FrozenMoneyActivity, titles[index]).apply {
                    setOnClickListener {
                        // A title tap moves the pager, and ViewPagerHelper.bind below feeds pager
                        // scrolls back to the navigator, so swipes also update the titles.
                        mDataBinding.viewpager.currentItem = index
                    }
                }
            }
        }
        mDataBinding.tablayout.navigator = commonNavigator
        // The fragments list must already be filled here, because the adapter is given this same
        // list.
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, titles)
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        mDataBinding.viewpager.offscreenPageLimit = 2
        mDataBinding.viewpager.adapter = pagerAdapter
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only selection is tracked; the scroll callbacks are left empty.
                this@FrozenMoneyActivity.selectPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        ViewPagerHelper.bind(mDataBinding.tablayout, mDataBinding.viewpager)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("消费积分明细")
        titleView?.setTextColor(getResColor(R.color.white))
        // One variable is reused for four lookups, and each result may be null, hence the safe
        // calls.
        var view: TextView? = findView(R.id.tvContentHint) as TextView?
        view?.visibility = View.GONE

        view = findView(R.id.tvShopScore) as TextView?
        view?.run {
            visibility = View.VISIBLE
            setSafeClickListener {
                doIntent("/app/score_home")
            }
        }

        view = findView(R.id.tv1) as TextView?
        view?.text = "当前剩余(积分)"

        view = findView(R.id.tvExchange) as TextView?
        view?.run {
            visibility = View.VISIBLE
            setSafeClickListener {
                // If the rules are already cached, the dialog opens at once; otherwise the tap is
                // remembered and a load is started, and the ruleBean observer opens the dialog
                // when the rules arrive.
                if (coinModel.ruleBean.value != null) {
                    showInputDialog()
                } else {
                    toLoadRule = true
                    coinModel.loadRule()
                }
            }
        }
        // The white back icon is set only when the back view is an ImageView.
        if (backView is ImageView) {
            (backView as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }

        initTabLayout(tabTitles)

        mDataBinding.smartRefresh.setColorSchemeColors(
            resources.getColor(R.color.colorPrimary)
        )

        mDataBinding.appbarlayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                mDataBinding.smartRefresh.setEnabled(verticalOffset >= 0)
                // The header turns opaque over the first 180dp of the scroll.
                val alpha = abs(verticalOffset * 1f) / DensityUtil.dp2px(180f)
                // For example, if 180dp is 540px, an offset of -270 gives an alpha of 0.5.
                mDataBinding.ViewHeaderBg.setAlpha(alpha)
            }
        )

        mDataBinding.smartRefresh.setOnRefreshListener {
            // A manual refresh sends the same actionInt value and user-info reload as a finished
            // transfer.
            coinModel.actionInt.value = selectPosition + 100
            coinModel.loadUserInfo()
        }
        coinModel.loadEnd.observe(this) {
            // The spinner stops once the user info has loaded or failed.
            if (it) mDataBinding.smartRefresh.isRefreshing = false
        }
        // At this point toLoadRule is still false, so the result only fills ruleBean for later
        // exchange taps.
        coinModel.loadRule(false)
    }

    fun showInputDialog() {
        // Callers must ensure ruleBean has a value; both callers do, the exchange tap by checking
        // it and the observer by running when it changes.
        val ruleBean = coinModel.ruleBean.value!!
        val contentString =
            ruleBean.rule_text.joinToString(separator = "\n")
        XPopup
            .Builder(this)
            .asCustom(ExchangeDialog(this, contentString) { uid, money, payPassword ->
                coinModel.transfer(uid, money, payPassword)
            })
            .show()
    }

    override fun loadData() {

    }
}
