/*
 * Tests the video tab of MainActivity against StandInServer. openFeed builds MainActivity through
 * a kept controller, finds the first VideoIndexFragment under VideoHomeFragment and waits for its
 * first row. The other helpers read rows through their data binding, tap views and find popups by
 * class under the window's decor view. Each action is checked twice: on the screen and in
 * StandInServer's tables, which are read while holding StandInServer's monitor. tearDown takes the
 * screen through pause, stop and destroy after each test.
 */
package com.zalbelor.video

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.impl.ListPopupView
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.meiko.MainActivity
import com.zalbelor.video.comment.CommentDialog
import com.zalbelor.video.comment.EdtDialog
import com.zalbelor.video.databinding.VideoItemPlayerBinding
import com.zalbelor.video.index.VideoHomeFragment
import com.zalbelor.video.index.VideoIndexFragment
import com.zalbelor.video.wight.VideoPlayerManager
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.viewModel.appViewModel
import com.alvotia.base.viewModel.eventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.TestServer
import testing.nextActivity
import testing.waitFor
import java.time.Duration

/** The video tab, page 0 of the main screen: the feed, its buttons and the comment sheet. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedTest {

    /**
     * A controller rather than the bare activity, so tearDown can end its lifecycle; lateinit
     * because it is set only when a test builds the screen.
     */
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * A getter, so it always returns the activity of the current controller.
     */
    private val main get() = screen.get()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** Closing the main screen also stops the players its feed left in the shared pools. */
    @After
    fun tearDown() {
        // The isInitialized check keeps tearDown from throwing when a test failed before building
        // the screen.
        if (::screen.isInitialized) screen.pause().stop().destroy()
    }

    /** Opens the main screen and waits for the first feed tab to show its first page. */
    private fun openFeed(): VideoIndexFragment {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single() fails when there is no VideoHomeFragment or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<VideoHomeFragment>().single()
        // The tabs are children of the home fragment's own manager; position 0 is the first feed
        // tab.
        val tab = home.childFragmentManager.fragments.filterIsInstance<VideoIndexFragment>().first { it.fragmentPosition == 0 }
        waitFor { row(tab, 0) != null }
        return tab
    }

    /** Opens the comment sheet of the first video and waits for its first comments. */
    private fun openComments(tab: VideoIndexFragment): CommentDialog {
        tap(row(tab, 0)!!.root.findViewById(R.id.viewConment))
        val dialog = popup<CommentDialog>()
        // Waits for adapter position 1, not 0, so at least two comments are bound before the test
        // reads them.
        waitFor { dialog.bind.recyclerView.findViewHolderForAdapterPosition(1) != null }
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(tab: VideoIndexFragment, position: Int): VideoItemPlayerBinding? =
        (tab.mViewBinding.recyclerView.findViewHolderForAdapterPosition(position) as? BaseDataBindingHolder<VideoItemPlayerBinding>)?.dataBinding

    private fun VideoItemPlayerBinding.text(id: Int) = root.findViewById<TextView>(id).text.toString()

    /** A tap, after the quick-repeat guard of the safe click listeners has passed. */
    private fun tap(view: View) {
        // lastClickTime is static, hence the null receiver. Setting it to 0 makes the last click
        // look long past, so no real sleep is needed before each tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // performClick returns true only when a click listener ran, so tapping a view that has
        // none fails the test.
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! fails the test when no view of the class is found under the decor view.
     */
    private inline fun <reified T : View> popup(): T = find(main.window.decorView, T::class.java)!!

    /**
     * Depth-first search that can match the starting view itself; children are tried in index
     * order.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /**
     * Each child of the popup's implementation view is cast to TextView, so any other child
     * throws. A missing label throws NoSuchElementException from first().
     */
    private fun ListPopupView.choose(text: String) =
        tap((0 until (popupImplView as ViewGroup).childCount).map { (popupImplView as ViewGroup).getChildAt(it) as TextView }.first { it.text == text })

    /**
     * Copies the rows into a new list while holding StandInServer's monitor, the same lock the
     * test takes when it adds a row.
     */
    private fun rows(table: String) = synchronized(StandInServer) { StandInServer.table(table).map { it.asJsonObject } }

    private fun started(): Pair<String, android.os.Bundle?> {
        // nextStartedActivity removes the intent, so each call returns the next started screen;
        // the !! fails when none was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        return intent.component!!.className to intent.extras
    }

    @Test
    fun feedShowsTheServersVideosPageByPage() {
        val tab = openFeed()
        // Ten a page: both pages arrive, newest first, the video under review left out.
        waitFor { tab.mAdapter.itemCount == 12 }
        // snapshot() lists the items the paging adapter holds; their ids run from 12 down to 1.
        assertEquals((12 downTo 1).toList(), tab.mAdapter.snapshot().items.map { it.id })
        val first = row(tab, 0)!!
        assertEquals("京郊摘苹果", first.tvDesContent.text.toString())
        assertEquals("@沪上生活", first.tvUserName.text.toString())
        assertEquals("烟台苹果10斤", first.tvGoodName.text.toString())
        assertEquals("4", first.text(R.id.tv_conment_number))
    }

    @Test
    fun aSettledPagePlaysThroughTheFirstTabsPlayers() {
        val tab = openFeed()
        val view = row(tab, 0)!!.tcvVideoView
        val url = tab.mAdapter.snapshot().items[0].video_url
        // Compared by identity: the row's player is the very instance VideoPlayerManager keeps for
        // the first item's url.
        assertSame(VideoPlayerManager.getInstance(main).getPlayer(url), view.txVodPlayerWrapper)
        view.togglePlayback()
        // With one progress report per 500 ms, 600 ms of looper time yields one report, so the bar
        // reads 500 rather than 600.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(500, view.bind!!.seekbarShortVideo.progress)
        assertEquals(15000, view.bind!!.seekbarShortVideo.max)
        view.togglePlayback()
        assertTrue(view.txVodPlayerWrapper!!.isPaused())
    }

    @Test
    fun likeAndFollowChangeTheServerAndTheRow() {
        val tab = openFeed()
        tap(row(tab, 0)!!.root.findViewById(R.id.viewLove))
        waitFor { row(tab, 0)!!.text(R.id.tv_love_number) == "1" }
        // User 10086 is the logged-in user here; the like row links that user to video 12.
        assertTrue(rows("video_likes").any { it.get("video_id").asInt == 12 && it.get("user_id").asInt == 10086 })
        tap(row(tab, 0)!!.root.findViewById(R.id.iv_follow))
        // The paged item's is_follow changes, not only the button on the row.
        waitFor { tab.mAdapter.snapshot().items[0].is_follow }
        assertTrue(rows("video_follows").any { it.get("follow_user_id").asInt == 2002 })
        // A second tap takes the like back.
        tap(row(tab, 0)!!.root.findViewById(R.id.viewLove))
        waitFor { row(tab, 0)!!.text(R.id.tv_love_number) == "0" }
    }

    @Test
    fun commentsListAndANewCommentsCountGoesBackToTheFeed() {
        val tab = openFeed()
        val dialog = openComments(tab)
        // The title's count, 4, is the same number the feed row showed in the first test.
        assertEquals("4条评论", dialog.bind.tvTitle.text.toString())
        val top = dialog.bind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("在哪里拍的？", top.findViewById<TextView>(R.id.tv_content).text.toString())
        // Tapping the sheet's input opens a separate EdtDialog, where the text is typed and sent.
        tap(dialog.bind.edtContent)
        val editor = popup<EdtDialog>()
        editor.findViewById<EditText>(R.id.edtContent).setText("好看")
        tap(editor.findViewById(R.id.tv_send))
        waitFor { dialog.bind.tvTitle.text.toString() == "5条评论" }
        // p_id 0 marks a top-level comment rather than a reply.
        assertTrue(rows("video_comments").any { it.get("content").asString == "好看" && it.get("p_id").asInt == 0 })
        // The feed row's comment count follows the sheet, from 4 to 5.
        assertEquals("5", row(tab, 0)!!.text(R.id.tv_conment_number))
    }

    @Test
    fun repliesAndLikesOfComments() {
        val tab = openFeed()
        val dialog = openComments(tab)
        // Row 1 is "拍得真好" with two replies; the reply goes under it and unfolds them.
        tap(dialog.bind.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_reply))
        val editor = popup<EdtDialog>()
        // The hint names the author of the comment being answered.
        assertEquals("回复 @北京小吃:", editor.findViewById<EditText>(R.id.edtContent).hint.toString())
        editor.findViewById<EditText>(R.id.edtContent).setText("同意")
        tap(editor.findViewById(R.id.tv_send))
        waitFor { rows("video_comments").any { it.get("content").asString == "同意" } }
        val reply = rows("video_comments").first { it.get("content").asString == "同意" }
        // The reply's p_id is 1, the id of the comment it was written under.
        assertEquals(1, reply.get("p_id").asInt)
        // The reply list nested in row 1 grows from two items to three.
        waitFor {
            (dialog.bind.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount) == 3
        }
        tap(dialog.bind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_love))
        waitFor { dialog.bind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_number).text == "1" }
        // The like row points at comment 4, which is the comment shown in row 0.
        assertTrue(rows("video_comment_likes").any { it.get("comment_id").asInt == 4 && it.get("user_id").asInt == 10086 })
    }

    @Test
    fun deletingACommentUpdatesTheServerAndTheCounts() {
        val tab = openFeed()
        val dialog = openComments(tab)
        // performLongClick returns true only when a long-click listener handled it, and that
        // listener opens the action list.
        assertTrue(dialog.bind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick())
        popup<ListPopupView>().choose("删除")
        // The title count drops from 4 to 3.
        waitFor { dialog.bind.tvTitle.text.toString() == "3条评论" }
        assertFalse(rows("video_comments").any { it.get("id").asInt == 4 })
        assertEquals("3", row(tab, 0)!!.text(R.id.tv_conment_number))
        // The sheet is dismissed before tearDown destroys the screen.
        dialog.dismiss()
    }

    @Test
    fun deletingTheOnlyReplyOfANewCommentHidesItsReplyList() {
        val dialog = openComments(openFeed())
        fun send(text: String) {
            val editor = popup<EdtDialog>()
            editor.findViewById<EditText>(R.id.edtContent).setText(text)
            tap(editor.findViewById(R.id.tv_send))
        }
        tap(dialog.bind.edtContent)
        send("好看")
        fun top() = dialog.bind.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
        // The new comment is the top row once it appears.
        waitFor { top()?.findViewById<TextView>(R.id.tv_content)?.text == "好看" }
        tap(top()!!.findViewById(R.id.tv_reply))
        send("同意")
        fun replies() = top()!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { replies().findViewHolderForAdapterPosition(0) != null }
        assertTrue(replies().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick())
        popup<ListPopupView>().choose("删除")
        waitFor { rows("video_comments").none { it.get("content").asString == "同意" } }
        // With its only reply gone, the nested list is hidden rather than left empty.
        waitFor { replies().visibility == View.GONE }
    }

    @Test
    fun goodsOpenTheirOwnGoodsPage() {
        val tab = openFeed()
        tap(row(tab, 0)!!.viewGoods)
        val detail = nextActivity<GoodDetailActivity>()
        // The first video's goods open GoodDetailActivity with goodId 12.
        assertEquals(12, detail.goodId)
        waitFor { detail.model.detail.value != null }
        assertEquals("烟台苹果10斤", detail.mDataBinding.priceView.tvGoodsName.text.toString())
    }

    @Test
    fun theDayTaskButtonShowsAndOpensTheDayTasks() {
        val tab = openFeed()
        // The day-task button is visible only once its data has arrived, hence the wait.
        waitFor { tab.mViewBinding.viewDayAction.visibility == View.VISIBLE }
        tap(tab.mViewBinding.viewDayAction)
        // Only the started class name is checked; the screen itself is not built.
        assertEquals("com.zalbelor.meiko.day.DayTaskActivity", started().first)
    }

    @Test
    fun theCameraAndAlbumMenuOpenTheirScreens() {
        openFeed()
        val home = main.supportFragmentManager.fragments.filterIsInstance<VideoHomeFragment>().single()
        tap(home.mViewBinding.actionMore)
        popup<ListPopupView>().choose("相册")
        assertEquals("com.zalbelor.video.videochoose.TCVideoPickerActivity", started().first)
        // Camera and audio are granted only before the camera entry; the album entry is tried
        // without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        tap(home.mViewBinding.actionMore)
        popup<ListPopupView>().choose("拍摄")
        assertEquals("com.zalbelor.video.videorecord.TCVideoRecordActivity", started().first)
    }

    @Test
    fun theCityTabListsTheVideosNearTheUser() {
        openFeed()
        // The location is set after the feed has opened and before the city tab is shown.
        appViewModel().locationBean.value = LocationBean(121.47, 31.23, "上海市黄浦区", "上海市", "外滩")
        val home = main.supportFragmentManager.fragments.filterIsInstance<VideoHomeFragment>().single()
        tap(home.mViewBinding.toolCity)
        val city = home.childFragmentManager.fragments.filterIsInstance<VideoIndexFragment>().first { it.fragmentPosition == 1 }
        waitFor { city.mAdapter.itemCount > 0 }
        // Compared as a set, so the order of the city rows does not matter.
        assertEquals(setOf(3, 4, 8, 11), city.mAdapter.snapshot().items.map { it.id }.toSet())
        assertEquals("上海市", home.mViewBinding.toolCity.text.toString())
    }

    @Test
    fun aReleasedVideoRefreshesTheFeed() {
        val tab = openFeed()
        // The new row is a deep copy of the first row with a new id, title and url, so the
        // original row is left unchanged; it is added under the server's lock.
        synchronized(StandInServer) {
            StandInServer.table("videos").add(rows("videos").first().deepCopy().apply {
                addProperty("id", 14)
                addProperty("title", "刚发布的视频")
                addProperty("video_url", "https://media.example.com/video/14.mp4")
            })
        }
        // The feed reacts to releaseVideoSuccess by reloading, and the waitFor expects id 14
        // first.
        eventViewModel().releaseVideoSuccess.value = true
        waitFor { tab.mAdapter.snapshot().items.firstOrNull()?.id == 14 }
    }

    @Test
    fun anExpiredLoginIsReported() {
        // An empty token is set on the server's user before the screen exists, so the screen's
        // first requests already carry it.
        synchronized(StandInServer) { StandInServer.user().addProperty("token", "") }
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // tokenInvalid on the shared event view model must become true.
        waitFor { eventViewModel().tokenInvalid.value }
    }

    @Test
    fun refusedActionsShowTheServersReasonAndChangeNothing() {
        val tab = openFeed()
        // Video 2 is the user's own: following oneself is refused.
        waitFor { tab.mAdapter.itemCount == 12 }
        // The row must be scrolled into view to be bound; item 10 is video 2.
        tab.mViewBinding.recyclerView.scrollToPosition(10)
        waitFor { row(tab, 10) != null }
        assertEquals(2, tab.mAdapter.snapshot().items[10].id)
        tap(row(tab, 10)!!.root.findViewById(R.id.iv_follow))
        waitFor { tab.videoModel.hintMsg.value == "不能关注自己" }
        // The follows table still holds only its one existing row.
        assertEquals(1, rows("video_follows").size)
        // An empty comment is refused.
        tab.mViewBinding.recyclerView.scrollToPosition(0)
        waitFor { row(tab, 0) != null }
        tap(row(tab, 0)!!.root.findViewById(R.id.viewConment))
        val dialog = popup<CommentDialog>()
        tap(dialog.bind.edtContent)
        tap(popup<EdtDialog>().findViewById(R.id.tv_send))
        waitFor { dialog.viewModel.hintMsg.value == "请输入评论内容" }
        // The comment count stays at 5, so nothing was added.
        assertEquals(5, rows("video_comments").size)
    }
}
