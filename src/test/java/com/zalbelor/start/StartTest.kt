/*
 * Runs two Robolectric checks on start-up against a TestServer that is reset before each test. The
 * first follows the launcher intent to SplashActivity, waits for it to start the next screen, and
 * then checks that the user and the config have been loaded into appViewModel. The second drives
 * DevActivity's rows and address field by child index, then reads Config.DOMAIN to see which base
 * address was applied.
 */
package com.zalbelor.start

import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.viewModel.appViewModel
import com.zalbelor.meiko.MainActivity
import com.zalbelor.start.dev.DevActivity
import config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.nextActivity
import testing.waitFor

/** The launcher and the developer page's server switch. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() {
        // The reset comes first so that each test sees the same seeded data, whatever an earlier
        // test changed.
        TestServer.reset()
    }

    @Test
    fun launcherLoadsUserAndConfigThenOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash loads asynchronously, so this polls until a start is queued instead of
        // checking right after setup().
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        assertEquals("小明", appViewModel().loginUser.value!!.nickname)
        assertEquals(43, appViewModel().configBean.value!!.versionCode)
        // nextActivity also fails the test if the started screen is not MainActivity.
        nextActivity<MainActivity>()
    }

    @Test
    fun customServerChosenOnDevPageBecomesTheBaseUrl() {
        ARouter.getInstance().build("/start/dev").navigation(RuntimeEnvironment.getApplication())
        val dev = nextActivity<DevActivity>()
        val root = dev.mDataBinding.root as ViewGroup
        // Rows under the title bar: test, release, custom; then the address and the confirm button.
        root.getChildAt(3).performClick()
        (root.getChildAt(4) as EditText).setText("https://custom.example/")
        // Confirming applies the chosen address to Config.DOMAIN and finishes the page.
        root.getChildAt(5).performClick()
        assertTrue(dev.isFinishing)
        assertEquals("https://custom.example/", Config.DOMAIN)

        // Picking the release row afterwards replaces the saved address.
        ARouter.getInstance().build("/start/dev").navigation(RuntimeEnvironment.getApplication())
        val again = nextActivity<DevActivity>()
        val rows = again.mDataBinding.root as ViewGroup
        // The reopened page already holds the address from the first visit, so the choice was
        // persisted and not only held by the first activity.
        assertEquals("https://custom.example/", (rows.getChildAt(4) as EditText).text.toString())
        rows.getChildAt(2).performClick()
        rows.getChildAt(5).performClick()
        assertEquals(Config.RELEASE_URL, Config.DOMAIN)
    }
}
