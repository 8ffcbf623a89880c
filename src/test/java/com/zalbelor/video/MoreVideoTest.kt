/*
 * Drives the video screens end to end under Robolectric. Each test resets StandInServer and then
 * starts the app from its splash screen, or starts one screen directly by Intent or ARouter. It
 * clicks found views and checks both the screen and the rows in StandInServer's tables.
 * Robolectric does not launch the activities the app starts. The helpers take the next started
 * Intent off the queue and build that activity themselves, so every step must idle the looper or
 * waitFor before the next screen is read. Taps wait in real time first, and text lookups match
 * only views that are shown.
 */
package com.zalbelor.video

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.viewModel.appViewModel
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.JsonObject
import com.zalbelor.meiko.MainActivity
import com.zalbelor.meiko.mine.Action
import com.zalbelor.meiko.mine.MeFragment
import com.zalbelor.start.SplashActivity
import com.zalbelor.start.location.PoiActivity
import com.zalbelor.start.location.PoiModel
import com.zalbelor.video.near.NearActivity
import com.zalbelor.video.preview.VideoPreviewActivity
import com.zalbelor.video.release.ReleaseVideoActivity
import com.zalbelor.video.user_video.UserVideoActivity
import com.zalbelor.video.videochoose.TCVideoPickerActivity
import com.zalbelor.video.videorecord.TCVideoRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import testing.TestServer
import testing.nextActivity
import testing.waitFor
import java.io.File
import java.time.Duration

/** Issue 6: the same-city task feed, preview, my videos, publishing, recording, picking and POI. */
@RunWith(RobolectricTestRunner::class)
class MoreVideoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reset runs before any screen is built, so the base URL property already points at freshly
     * seeded data. The grants then cover the camera, microphone, fine location and video-reading
     * permissions the recording, picking and location screens ask for.
     */
    @Before
    fun setUp() {
        TestServer.reset()
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock; the helpers
     * call it after each click and before reading a started intent.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app from its launcher and returns the main screen, with the user loaded. */
    private fun startApp(): MainActivity {
        // setup() takes the splash screen through create, start and resume. Its next screen is
        // polled for because it is started only after the splash screen's own work comes back.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // peek leaves the intent queued, so nextActivity() can still take it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return nextActivity()
    }

    /** Like nextActivity(), keeping the controller to pause and resume the screen. */
    private fun <T : Activity> nextController(): ActivityController<T> {
        // Idling first lets a pending startActivity reach the shadow application.
        // nextStartedActivity then removes the intent, so a second call returns the screen started
        // after it.
        idle()
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // The controller is returned instead of get(), so the test can call pause() and resume()
        // on this same instance.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** A user's tap; taps closer together than the app's double-tap guard are dropped. */
    private fun tap(view: View) {
        // The real sleep spaces each tap at least 850 ms after the one before. performClick runs
        // the listener at once, and idle() then runs whatever the listener posted.
        Thread.sleep(850)
        view.performClick()
        idle()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the argument and that
     * isShown, which needs it and every ancestor visible. It returns null when nothing matches,
     * and a partial match does not count.
     */
    private fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        // Children are tried in index order, so when two views carry the same text the earlier one
        // in the layout wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text where the finger would land: on the clickable view (a list row) holding it. */
    private fun tapText(activity: Activity, text: String) {
        var view: View = findText(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs to the nearest clickable ancestor. If none is clickable, the walk stops at the
        // top view, whose parent is not a View, and that view is tapped.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        tap(view)
    }

    /**
     * Builds a new list on each call, so a count taken before publishing and one taken after must
     * come from separate calls.
     */
    private fun videos() = StandInServer.table("videos").map { it.asJsonObject }

    /**
     * Opens the main screen's actionMore menu and picks its entry by visible text, so no row
     * position is assumed.
     */
    private fun mainFeedMenu(main: MainActivity, item: String) {
        tap(main.findViewById(R.id.actionMore)!!)
        tapText(main, item)
    }

    private fun fillAndPublish(release: ReleaseVideoActivity, title: String) {
        // Local depth-first search for the first view of a class. On the release screen, the first
        // EditText in layout order is treated as the title field.
        fun <T : View> first(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), cls) } }
        first(release.mDataBinding.root, EditText::class.java)!!.setText(title)
        // Waits for the server's video types before opening the type picker, so the '生活' row can
        // be found once the picker is shown.
        waitFor { release.releaseModel.videoTypeData.value != null }
        tap(release.mDataBinding.showGoodsTypeView)
        tapText(release, "生活")
        tap(release.findViewById(R.id.tv_commit)!!)
        // Publishing counts as done once the release screen is finishing; the callers read the
        // videos and uploads tables only after this.
        waitFor { release.isFinishing }
    }

    @Test
    fun recordedVideoIsPublishedAndTheAppGoesBackToTheMainScreen() {
        val main = startApp()
        mainFeedMenu(main, "拍摄")
        val record = nextActivity<TCVideoRecordActivity>()
        val button = record.findViewById<TextView>(R.id.btn_record)!!
        tap(button)
        // Advances the looper clock by three seconds and runs the recorder's timed updates, so the
        // label reads 3.0秒 without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("3.0秒", record.findViewById<TextView>(R.id.tv_record_time)!!.text.toString())
        // A second tap on the same button ends the recording and leads on to the release screen.
        tap(button)

        val release = nextActivity<ReleaseVideoActivity>()
        // The recorded file's text carries its duration, 3000ms, which matches the three seconds
        // advanced on the looper.
        assertTrue(File(release.videoPath).readText().contains("3000ms"))
        assertTrue(File(release.videoCoverPath).length() > 0)
        val before = videos().size
        fillAndPublish(release, "第一次拍摄")

        val created = videos().last()
        assertEquals(before + 1, videos().size)
        assertEquals("第一次拍摄", created.get("title").asString)
        // type_id 2 goes with the '生活' row picked in fillAndPublish, and the new row's status is
        // 0.
        assertEquals(2, created.get("type_id").asInt)
        assertEquals(0, created.get("status").asInt)
        val uploads = StandInServer.table("uploads").map { it.asJsonObject }
        // Exactly two uploads, the video first and the cover second. The next two asserts tie each
        // upload's url to video_url and view_url.
        assertEquals(listOf("video", "store"), uploads.map { it.get("uptype").asString })
        assertEquals(uploads[0].get("url").asString, created.get("video_url").asString)
        assertEquals(uploads[1].get("url").asString, created.get("view_url").asString)
        // video_url is parsed as a Uri and its path opened as a file, so the uploaded copy must
        // have the same length as the recorded file.
        assertEquals(File(release.videoPath).length(), File(Uri.parse(created.get("video_url").asString).path!!).length())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedVideoGoesOnToPublishing() {
        val file = File(app.cacheDir, "holiday.mp4").apply { writeText("a video on the device") }
        // The device's media store holds one video.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            // Every query returns the same single row, whatever its uri or selection: the file's
            // path and a duration of 65000 ms. 65 s is 1 min 5 s, which the picker row shows as
            // 01:05.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION)).apply { addRow(arrayOf<Any>(file.path, 65000L)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val main = startApp()
        mainFeedMenu(main, "相册")
        val picker = nextActivity<TCVideoPickerActivity>()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for both the adapter count and a laid-out child, because tapText finds only shown
        // views.
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        tapText(picker, "01:05")

        // The picker starts the release screen only after some further work, so the intent is
        // polled for rather than read at once.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val release = nextActivity<ReleaseVideoActivity>()
        // The release screen receives the picked file's own path.
        assertEquals(file.path, release.videoPath)
        // No frame can be read here, so the video goes on without a cover.
        assertEquals("", release.videoCoverPath)
    }

    @Test
    fun myVideosOpenThePreviewWhereTheOwnerDeletesOne() {
        val main = startApp()
        // The Me tab's fragment is already attached under MainActivity. Its action handler is
        // called directly with id 1006 instead of tapping a row.
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first()
        me.MeActions().handleAction(Action("我的作品", 0, 1006))
        val list = nextActivity<UserVideoActivity>()
        val grid = list.mDataBinding.recyclerView
        waitFor { grid.childCount == 2 }
        // Newest first, each with its review status.
        assertTrue(findText(grid.getChildAt(0), "审核中") != null)
        assertTrue(findText(grid.getChildAt(1), "已通过") != null)

        // The second row opens the preview for video id 2.
        tap(grid.getChildAt(1))
        val preview = nextActivity<VideoPreviewActivity>()
        assertEquals(2, preview.videoInfo!!.id)
        // The more button is visible on the user's own video; the liked-videos test checks that it
        // is GONE on another user's.
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.tool_view_action_more)!!.visibility)
        tap(preview.findViewById(R.id.tool_iv_action_more)!!)
        // Deleting needs the '确认' choice before anything is removed.
        tapText(preview, "确认")
        waitFor { preview.isFinishing }
        // The row leaves the server's table first. Only after that does the grid shrink to the one
        // row still under review.
        assertTrue(videos().none { it.get("id").asInt == 2 })
        waitFor { grid.childCount == 1 }
        assertTrue(findText(grid.getChildAt(0), "审核中") != null)
    }

    @Test
    fun likedVideosListAndAnotherUsersVideoHasNoDelete() {
        val main = startApp()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first()
        // Action id 1007 opens the same UserVideoActivity listing liked videos, titled 喜欢作品.
        me.MeActions().handleAction(Action("喜欢", 0, 1007))
        val list = nextActivity<UserVideoActivity>()
        val grid = list.mDataBinding.recyclerView
        waitFor { grid.childCount == 1 }
        assertEquals("喜欢作品", list.titleView!!.text.toString())
        tap(grid.getChildAt(0))
        val preview = nextActivity<VideoPreviewActivity>()
        assertEquals(10, preview.videoInfo!!.id)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.tool_view_action_more)!!.visibility)
    }

    @Test
    fun aVideoHandedOnWithoutACoverIsPublishedWithout() {
        startApp()
        val video = File(app.cacheDir, "v.mp4").apply { writeText("a video") }
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. Only the video
        // path extra is passed, with no cover.
        app.startActivity(Intent(app, ReleaseVideoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("key_video_editer_path", video.path))
        fillAndPublish(nextActivity(), "没有封面")
        assertEquals("没有封面", videos().last().get("title").asString)
        // With no cover handed on, the new row's view_url is empty.
        assertEquals("", videos().last().get("view_url").asString)
    }

    @Test
    fun chosenPlaceComesBackToPublishing() {
        startApp()
        // The fix the location SDK would give; the POI search has no AMap server here.
        appViewModel().locationBean.value = LocationBean(116.40, 39.91, "", "北京市", "")
        app.startActivity(Intent(app, ReleaseVideoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("key_video_editer_path", File(app.cacheDir, "v.mp4").path).putExtra("coverpath", ""))
        val release = nextActivity<ReleaseVideoActivity>()
        tap(release.mDataBinding.viewLocation)
        val poi = nextActivity<PoiActivity>()
        // Taken from PoiActivity's own ViewModelStore, so the test reads and replaces the poiData
        // the screen observes.
        val model = ViewModelProvider(poi)[PoiModel::class.java]
        waitFor { model.poiData.value != null }
        // The search's answer, ahead of which the screen puts its "不显示" row.
        model.poiData.value = listOf(model.poiData.value!![0], PoiItem("B0001", LatLonPoint(39.908, 116.397), "天安门广场", "东长安街").apply { cityName = "北京市" })
        // Lets the list observer bind both rows before the text is searched for.
        idle()
        tapText(poi, "天安门广场")
        // tapText has already idled the looper, so the POI screen can be checked as finishing
        // without a wait.
        assertTrue(poi.isFinishing)
        assertEquals("天安门广场", release.mDataBinding.rightDesc1.text.toString())
        // LatLonPoint takes latitude first, so 116.397 is the longitude handed back to the release
        // screen; 1e-9 allows only floating-point noise.
        assertEquals(116.397, release.releaseModel.location.value!!.lng, 1e-9)
    }

    @Test
    fun dayTaskFeedReportsAWatchedVideoAndPausesWithTheScreen() {
        val main = startApp()
        // Navigates by ARouter path with MainActivity as context. nextActivity then builds
        // whatever activity that intent names.
        ARouter.getInstance().build("/app/day_task").navigation(main)
        val day = nextActivity<Activity>()
        // The 去完成 button appears only after the task list is loaded.
        waitFor { findText(day.window.decorView, "去完成") != null }
        tapText(day, "去完成")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val controller = nextController<NearActivity>()
        val near = controller.get()
        // 0/3 before any video has been watched.
        assertEquals("0/3", near.mDataBinding.tvProgress.text.toString())
        waitFor { near.itemDataBinding?.tcvVideoView?.txVodPlayerWrapper != null }
        val player = near.itemDataBinding!!.tcvVideoView.txVodPlayerWrapper!!

        // Pausing the activity must pause the shared player and resuming must restart it, all on
        // the controller built above.
        controller.pause()
        assertTrue(player.isPaused())
        controller.resume()
        assertTrue(!player.isPaused())

        // The player view takes one progress report per 500 ms of real time; the last one, at the
        // video's end, is the one that counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14500))
        // The looper clock moves 14.5 s and then 0.5 s more, 15 s in all. The real 500 ms sleep in
        // between lets the wall-clock report interval pass before the last step.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { near.mDataBinding.tvProgress.text.toString() == "1/3" }
        // The first row of task_day_applies now counts one finished video.
        val apply = StandInServer.table("task_day_applies").first().asJsonObject
        assertEquals(1, apply.get("finish_num").asInt)
    }

    @Test
    fun sameCityTitleIsTheKnownCity() {
        val main = startApp()
        // The city is set before the screen is opened, so the title can come from it when the
        // screen is created.
        appViewModel().locationBean.value = LocationBean(121.47, 31.23, "", "上海市", "")
        ARouter.getInstance().build("/video/near").navigation(main)
        val near = nextActivity<NearActivity>()
        assertEquals("上海市", near.mDataBinding.toolTitleView.text.toString())
        // Opened by its route rather than from a day task, the screen hides progress1.
        assertEquals(View.GONE, near.mDataBinding.progress1.visibility)
    }
}
