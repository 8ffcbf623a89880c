/*
 * Robolectric tests of the main activity's shell: tab switching, the back-press chain, the home
 * goods list with search, and the Compose-based "me" page with the screens it launches. Before
 * each test the server is reset, MainActivity is built, and the test waits until the shared app
 * view model holds the logged-in user. Helpers drive what a real device would otherwise do: settle
 * draws frames until the MotionLayout transition ends, composeTexts idles the looper and collects
 * the text of every Compose node, and rowTitles lays a RecyclerView out so its rows bind. Launched
 * screens are checked through Robolectric's record of started activities or through the next
 * activity.
 */
package com.zalbelor.meiko

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.viewModel.appViewModel
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.meiko.empty.EmptyActivity
import com.zalbelor.meiko.home.HomeFragment
import com.zalbelor.meiko.mine.meActions
import com.zalbelor.meiko.webview.WebViewActivity
import config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.composeNodes
import testing.nextActivity
import testing.tapCompose
import testing.texts
import testing.waitFor
import java.time.Duration

/** The main shell: tabs and back, the home page, the "me" page and what it opens. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /**
     * Built anew for each test by openMain.
     */
    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        TestServer.reset()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home and "me" pages read the logged-in user, so no test starts until it has loaded.
        waitFor { appViewModel().loginUser.value != null }
    }

    /**
     * Taps the tab view id and asserts that the pager moved to page, so each tab is tied to its
     * page index.
     */
    private fun tab(id: Int, page: Int) {
        main.findViewById<View>(id).performClick()
        assertEquals(page, main.myViewPager!!.currentItem)
    }

    /** Draws the action panel and button frame by frame, as a screen would, until the panel's animation (timed by the real clock) ends. */
    private fun settle() {
        // An offscreen 1080x1920 bitmap gives draw() a real target, so the MotionLayout advances
        // its transition as it would on screen.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val panel = main.findViewById<MotionLayout>(R.id.motionContentLayout)
        // At most 100 frames of 20 ms each, about two seconds, before giving up silently.
        repeat(100) {
            // At least 15 frames (about 300 ms) pass before an early return, so a transition that
            // has not yet started moving is not taken as finished.
            if (it >= 15 && panel.progress == panel.targetPosition) return
            Thread.sleep(20)
            // The looper is advanced by the same 20 ms that were slept, keeping posted work in
            // step with the real clock.
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(20))
            panel.draw(canvas)
            main.findViewById<View>(R.id.actionMotionLayout).draw(canvas)
        }
    }

    private fun composeTexts(): List<String> {
        // Idling 100 ms lets Compose apply pending recompositions before the nodes are read.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(100))
        return composeNodes(main.window.decorView).flatMap { it.texts() }
    }

    private fun waitForText(text: String) {
        try {
            // waitFor throws an AssertionError on timeout, which is caught here only to add detail
            // to the message.
            waitFor { composeTexts().contains(text) }
        } catch (e: AssertionError) {
            // The message lists the node count and all current texts, so a failure shows what the
            // page showed instead.
            throw AssertionError("no \"$text\" in ${composeNodes(main.window.decorView).size} nodes: ${composeTexts()}")
        }
    }

    private fun rowTitles(list: RecyclerView): List<String> {
        // A 4000-pixel height binds more rows than a 1920 screen would, so the whole short list is
        // visible to the check.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // mapNotNull drops children without a tvTitle, such as the header at position 0, leaving
        // only the goods titles.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
    }

    @Test
    fun tabsSwitchPagesAndBackUndoesOneThingAtATime() {
        // The tabs map to pages as home 2, me 3 and the pt tab 1.
        tab(R.id.homeMotionLayout, 2)
        tab(R.id.meMotionLayout, 3)
        tab(R.id.ptMotionLayout, 1)
        tab(R.id.homeMotionLayout, 2)
        val panel = main.findViewById<MotionLayout>(R.id.motionContentLayout)
        // Tapping the action button starts opening the panel, so its target becomes 1 before any
        // frame is drawn.
        main.findViewById<View>(R.id.actionMotionLayout).performClick()
        assertEquals(1f, panel.targetPosition)
        settle()
        assertEquals(1f, panel.progress)
        // Choosing an action closes the panel, sending the target back to 0.
        main.findViewById<View>(R.id.action2).performClick()
        assertEquals(0f, panel.targetPosition)

        settle()
        main.findViewById<View>(R.id.actionMotionLayout).performClick()
        settle()
        // The search is opened through the view model flag, which puts one more layer on the back
        // chain.
        main.viewModel.openSearch.value = true
        main.onBackPressed() // the panel
        assertEquals(0f, panel.targetPosition)
        // The first back press only closes the panel, so the pager stays on the home page.
        assertEquals(2, main.myViewPager!!.currentItem)
        main.onBackPressed() // page 0
        assertEquals(0, main.myViewPager!!.currentItem)
        // Going back to page 0 leaves the search flag as it was; only the next press clears it.
        assertEquals(true, main.viewModel.openSearch.value)
        main.onBackPressed() // the search
        assertEquals(false, main.viewModel.openSearch.value)
        main.onBackPressed() // the first press only warns
        assertFalse(main.isFinishing)
        main.onBackPressed() // the second within 2 s leaves
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsTheServersGoodsAndSearchFiltersThem() {
        tab(R.id.homeMotionLayout, 2)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.mViewBinding.recyclerView
        // Waits until all four server goods are bound; the next line checks that they appear in
        // the server's order.
        waitFor { rowTitles(list).size == 4 }
        assertEquals(listOf("无线蓝牙耳机", "纯棉短袖T恤", "东北大米 10斤", "保温杯 500ml"), rowTitles(list))
        // Position 0 is a header row that holds the category and seckill layouts, not a goods row.
        val header = list.getChildAt(0) as ViewGroup
        assertEquals("生鲜", (header.findViewById<ViewGroup>(R.id.typeLayout).getChildAt(0) as TextView).text.toString())

        home.mViewBinding.tvSearch.performClick()
        assertEquals(View.VISIBLE, home.mViewBinding.searchView.visibility)
        home.mViewBinding.edtSearch.setText("大米")
        // The search runs on the IME search action, not on each text change.
        home.mViewBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the goods whose title matches the query remain in the list.
        waitFor { rowTitles(list) == listOf("东北大米 10斤") }
        // Closing the search shows every goods again.
        home.mViewBinding.tvCancel.performClick()
        waitFor { rowTitles(list).size == 4 }

        // A goods row and a seckill goods open their own goods.
        fun opened(view: View): String {
            view.performClick()
            // The tap starts GoodDetailActivity, and nextActivity returns that screen for
            // inspection.
            val detail = nextActivity<GoodDetailActivity>()
            // The name is read only after the detail has loaded, so it reflects the goods the
            // server returned for the tapped item.
            waitFor { detail.model.detail.value != null }
            return detail.model.detail.value!!.goods_name
        }
        // The row is found by title rather than by position, because the header occupies position
        // 0.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle)?.text == "无线蓝牙耳机" }
        assertEquals("无线蓝牙耳机", opened(row))
        assertEquals("有机苹果 5斤", opened(header.findViewById<ViewGroup>(R.id.seckillLayout).getChildAt(0)))
    }

    @Test
    fun meShowsTheServersUserAndEachActionOpensItsRoute() {
        tab(R.id.meMotionLayout, 3)
        // The expected label is worked out from the server's unread messages: three unread give a
        // count of 3 in brackets, and none gives the bare label.
        val unread = StandInServer.table("profile_messages").count { it.asJsonObject.get("is_read").asInt == 0 }
        waitForText("小明")
        val texts = composeTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ID:10086", "余额 500.00", "消费积分 300.00")))
        assertTrue(texts.toString(), texts.contains(if (unread > 0) "我的消息($unread)" else "我的消息"))
        // The favourites count is the server's favourites.
        assertEquals(StandInServer.table("profile_favorites").size().toString(), texts[texts.indexOf("收藏") - 1])

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains activities started earlier, so each nextStartedActivity below belongs to the
        // action just tapped.
        while (app.nextStartedActivity != null) Unit
        for (action in meActions()) {
            tapCompose(main.window.decorView, action.title)
            val started = app.nextStartedActivity
            // Maps each action's eventAction to the route it should open; every code not listed
            // falls to the comment manager route.
            val path = when (action.eventAction) {
                1001 -> "/user/user_auth"; 1002 -> "/user/team"; 1003 -> "/app/day_task_list"; 1004 -> "/user/share"
                1005 -> "/goods/goods_shop_auth"; 1006, 1007 -> "/video/video_list"; 1008 -> "/user/Message"
                1009, 1010 -> "/app/html"; 1011 -> "/user/set_up"; 1012 -> "/user/proxy_center"
                1013 -> "/user/user_history"; else -> "/user/comment_manager"
            }
            // LogisticsCenter.completion fills the postcard from ARouter's route table, so
            // destination is the class registered for the path.
            val postcard = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }
            // The action title is the failure message; if nothing started, the null class name
            // makes the assertion fail.
            assertEquals(action.title, postcard.destination.name, started?.component?.className)
            if (action.eventAction == 1006 || action.eventAction == 1007) {
                // The two video actions share one route and differ by the extra: 1006 gives
                // videoType 0 and 1007 gives 1.
                assertEquals(action.eventAction - 1006, started!!.getIntExtra("videoType", -1))
            }
        }
    }

    @Test
    fun inviteCodeBindsOnlyAnExistingUser() {
        tab(R.id.meMotionLayout, 3)
        waitForText("小明")
        fun enter(code: String) {
            tapCompose(main.window.decorView, "填写邀请码")
            // The invite dialog is attached as a direct child of the decor view, so it is found
            // there by type.
            val dialog = (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
                .filterIsInstance<PidDialog>().single()
            dialog.popupImplView.findViewById<TextView>(R.id.edtCode).text = code
            dialog.popupImplView.findViewById<View>(R.id.tvConfirm).performClick()
            // Confirm dismisses the dialog whether or not the code turns out to be valid.
            assertFalse(dialog.isAttachedToWindow)
        }
        // No user 99999 exists on the server, so the binding must leave inviter_id at 0 both there
        // and in the app's user.
        enter("99999")
        Thread.sleep(600) // past the tap throttle
        // Advancing the looper lets any reply to the first code arrive before the unchanged values
        // are checked.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(600))
        assertEquals(0, StandInServer.user().get("inviter_id").asInt)
        assertEquals(0, appViewModel().loginUser.value!!.inviter_id)

        // User 10000 exists, so the code binds: the app's user and the server record both get
        // inviter 10000, and the page then shows it.
        enter("10000")
        waitFor { appViewModel().loginUser.value!!.inviter_id == 10000 }
        assertEquals(10000, StandInServer.user().get("inviter_id").asInt)
        waitForText("邀请人 10000")
    }

    @Test
    fun emptyAndWebPagesOpenWithTheirExtras() {
        tab(R.id.meMotionLayout, 3)
        waitForText("小明")
        tapCompose(main.window.decorView, "优惠券")
        // The coupon entry opens the empty page, whose title comes from the extras it was started
        // with.
        val empty = nextActivity<EmptyActivity>()
        assertEquals("我的优惠券", empty.findViewById<TextView>(R.id.tool_titleView).text.toString())

        tapCompose(main.window.decorView, "新手指南")
        val web = nextActivity<WebViewActivity>()
        // Robolectric's WebView shadow records the last URL loaded, which must be the guide URL
        // from UrlConfig.
        assertEquals(UrlConfig.guideUrl(), shadowOf(web.mDataBinding.webView).lastLoadedUrl)
    }
}
