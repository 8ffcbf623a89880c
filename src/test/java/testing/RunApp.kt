package testing

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import com.zalbelor.meiko.MainActivity
import com.zalbelor.meiko.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a user does, from the launcher the manifest names, against the server
 * stand-in, and prints what the screens show (not a test: run it with `-Dtest=RunApp`).
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    /** The texts the user can see: views on screen, and the Compose texts of those. */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewRootForTest -> composeNodes(view).flatMap { it.texts() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun run() {
        println("server: " + TestServer.reset())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        println("launcher ${launcher.javaClass.simpleName}: ${texts(launcher.window.decorView)}")
        waitFor(10000) { shadowOf(app).peekNextStartedActivity() != null }
        val main = nextActivity<MainActivity>()
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(2))
        println("then ${main.javaClass.simpleName}: ${texts(main.window.decorView)}")
        val page = main.myViewPager!!.currentItem
        println("selected page: $page (tab \"${main.tabs[page]!!.findViewById<TextView>(R.id.tabText).text}\")")
    }
}
