/*
 * Hosts the main screen: a four-page ViewPager of fragments switched by a row of MotionLayout
 * tabs, plus an expandable action panel animated by two MotionLayouts. Tab clicks set the pager
 * page, and the page-change listener then animates the chosen tab, resets the others and switches
 * the status bar and bottom-bar background for page 2. onResume refreshes counts and info through
 * AppMainViewModel, while observers on the shared event and app view models reload data or show a
 * notice dialog. Back presses unwind state in order: close the panel, return to page 0, close
 * search, then require a second press within 2000 ms to exit.
 */
package com.zalbelor.meiko

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zalbelor.meiko.databinding.AppActivityMainBinding
import com.zalbelor.meiko.home.HomeFragment
import com.zalbelor.meiko.mine.MeFragment
import com.zalbelor.meiko.task.TaskBoxFragment
import com.umeng.analytics.MobclickAgent
import com.alvotia.base.ActivityStackManager
import com.alvotia.base.dialog.NoticeDialog
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findViewOrNull

@Route(path = "/app/MainActivity")
class MainActivity :
    BaseViewActivity<AppActivityMainBinding>(R.layout.app_activity_main) {

    val viewModel: AppMainViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    val motionContent: MotionLayout? by lazy { findViewOrNull<MotionLayout>(R.id.motionContentLayout) }

    val action1: TextView? by lazy { findViewOrNull<TextView>(R.id.action1) }
    val action2: TextView? by lazy { findViewOrNull<TextView>(R.id.action2) }
    val action3: TextView? by lazy { findViewOrNull<TextView>(R.id.action3) }
    val action4: TextView? by lazy { findViewOrNull<TextView>(R.id.action4) }

    val actionMotion: MotionLayout? by lazy { findViewOrNull<MotionLayout>(R.id.actionMotionLayout) }

    val myViewPager: ViewPager? by lazy { findViewOrNull<ViewPager>(R.id.myViewPager) }
    /**
     * The order here must match the order fragments are added to list in initWidget, because a
     * tab's index is passed straight to setCurrentItem and compared with the selected page.
     */
    val tabs: ArrayList<MotionLayout?> by lazy {
        arrayListOf(
            findViewOrNull<MotionLayout>(R.id.tsMotionLayout),
            findViewOrNull<MotionLayout>(R.id.ptMotionLayout),
            findViewOrNull<MotionLayout>(R.id.homeMotionLayout),
            findViewOrNull<MotionLayout>(R.id.meMotionLayout),
        )
    }

    val homeFragment: Fragment by lazy {
        HomeFragment()
    }
    val meFragment: Fragment by lazy {
        MeFragment()
    }

    /**
     * Built through ARouter by path and cast, so the cast throws if navigation returns null or
     * something that is not a Fragment.
     */
    val tsFragment: Fragment by lazy {
        ARouter.getInstance().build(
            "/video/video_index_fragment"
        ).navigation() as Fragment
    }

    val ptFragment: Fragment by lazy {
        TaskBoxFragment()
    }
    private val list: MutableList<Fragment> = ArrayList()

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Returns both MotionLayouts to their start state, which the other handlers read as the closed
     * panel (targetPosition 0).
     */
    private fun closeActionMore() {
        actionMotion?.transitionToStart()
        motionContent?.transitionToStart()
    }

    /**
     * Index of the page being shown; set in onPageSelected and read by onBackPressed to decide
     * whether back goes to page 0.
     */
    var selectPosition = 0

    /**
     * true gives a status-bar alpha of 0.3, false a fully transparent bar; the font stays light in
     * both cases.
     */
    fun changeBar(translucent: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarAlpha(if (translucent) 0.3f else 0f)
            .init()
    }

    override fun initWidget(savedInstanceState: Bundle?) {

        actionMotion?.setOnClickListener {
            // targetPosition 0 means the panel is closed or closing, so a click opens it; any
            // other value closes it.
            if (motionContent?.targetPosition == 0f) {
                actionMotion?.transitionToEnd()
                motionContent?.transitionToEnd()
            } else {
                closeActionMore()
            }
        }

        action1?.setOnClickListener {
            closeActionMore()
        }


        action2?.setOnClickListener {
            closeActionMore()
        }


        action3?.setOnClickListener {
            closeActionMore()
        }


        action4?.setOnClickListener {
            closeActionMore()
        }


        // Adapter positions follow this add order: 0 ts, 1 pt, 2 home, 3 me.
        list.add(tsFragment)
        list.add(ptFragment)
        list.add(homeFragment)
        list.add(meFragment)
        myViewPager?.adapter = AdapterViewPager(supportFragmentManager, list)

        tabs.forEachIndexed { index, tab ->
            tab?.setOnClickListener {
                if (motionContent?.targetPosition != 0f) {
                    closeActionMore()
                }
                myViewPager?.setCurrentItem(index, false)
            }
        }
        // With four pages, a limit of 3 keeps every page's fragment alive once it has been
        // created.
        myViewPager?.offscreenPageLimit = 3

        myViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
                // Only the selected tab animates to its end; the others jump back to progress 0
                // without animating.
                tabs.forEachIndexed { index, tab ->
                    if (index == position) {
                        tab?.transitionToEnd()
                    } else {
                        tab?.progress = 0f
                    }
                }

                // Page 2 is the home fragment, the only page that gets a translucent bar and the
                // transparent shadow background.
                changeBar(selectPosition == 2)

                if (selectPosition == 2) {

                    mDataBinding.linearLayout.setBackgroundResource(R.drawable.base_bg_item_shadow_bottom_tran)

                } else {
                    mDataBinding.linearLayout.setBackgroundResource(R.drawable.base_bg_item_shadow_bottom)

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Page 0 is shown first, so tab 0 is put in its selected state directly instead of through
        // the listener.
        selectPosition = 0
        tabs[0]?.progress = 1f


    }

    private var mLastClickBackTime: Long = 0

    override fun onBackPressed() {
        // 如果抽屉开着，就关闭它
        if (motionContent?.targetPosition != 0f) {
            closeActionMore()
            return
        }
        if (selectPosition != 0) {
            myViewPager?.setCurrentItem(0, false)
            return
        }

        if (viewModel.openSearch.value == true) {
            viewModel.openSearch.value = false
            return
        }
        // Example: a first press at 10000 ms stores 10000 and shows the toast; a press at 11500 is
        // 1500 ms later and exits, while one at 12500 only restarts the window.
        val now = System.currentTimeMillis()
        //如果超出了2000毫秒则不退出
        if (now - mLastClickBackTime > 2000) {
            mLastClickBackTime = now
            showToast("再按一次退出")
            return
        }
        MobclickAgent.onKillProcess(this)
        ActivityStackManager.getInstance().finishActivities(MainActivity::class.java, true)
        super.onBackPressed()
    }

    override fun loadData() {
    }

    override fun onPause() {
        super.onPause()
        // Clears the cart flag while paused so that the observer reacts only to updates set after
        // this point.
        eventViewModel.goodsCartUpdate.value = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts and user info are refreshed whenever the screen returns
        // to the foreground.
        viewModel.loadUnRead()
        viewModel.loadOrderNum()
        viewModel.loadInfo()
        viewModel.loadCartNumber()
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.userInfoHasUpdate.observe(this) {
            if (it) {
                // Reset to false before reloading so that a later delivery of the same value does
                // not trigger a second load.
                eventViewModel.userInfoHasUpdate.value = false
                viewModel.loadInfo()
            }
        }

        eventViewModel.goodsCartUpdate.observe(this) {
            if (it) {
                viewModel.loadCartNumber()
            }
        }


        appViewModel.configBean.observe(this) {
            if (it.is_notice) {

                NoticeDialog(this, it.notice_content).show()
            }
        }

    }


}
