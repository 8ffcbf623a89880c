package testing

import android.app.Activity
import android.os.Looper
import backend.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, in this JVM. */
object TestServer {
    /**
     * Starts the server stand-in (once per JVM), reseeds its data and points the app's base URL
     * setting ("app.domain") at it. Call before the screen under test touches the network.
     */
    fun reset(): String = StandInServer.start().also { System.setProperty("app.domain", it) }
}

/** Runs the main looper until [done] holds (answers arrive from other threads), at most [ms]. */
fun waitFor(ms: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $ms ms")
        Thread.sleep(20)
    }
}

/** Creates and shows the activity the app started last (ARouter or an Intent), as the system would. */
fun <T : Activity> nextActivity(): T {
    shadowOf(Looper.getMainLooper()).idle()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity was started")
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}
