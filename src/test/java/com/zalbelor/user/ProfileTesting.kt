package com.zalbelor.user

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.widget.MineItemView
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.core.BasePopupView
import org.robolectric.RuntimeEnvironment
import testing.nextActivity
import testing.waitFor

/** Stores the server's user as the logged-in one, as the start-up code does. */
fun login() = ARouter.getInstance().navigation(UserService::class.java)
    .saveUserInfo(GsonUtils.fromJson(StandInServer.user().toString(), UserInfo::class.java))

/** Opens the screen of [path] through the router, as the app's buttons do. */
fun <T : Activity> open(path: String, bundle: Bundle? = null): T {
    ARouter.getInstance().build(path).with(bundle).navigation(RuntimeEnvironment.getApplication())
    return nextActivity()
}

/** A user's tap. DoubleUtils drops taps less than 800 ms apart; a test taps faster than a user. */
fun tap(view: View) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    view.performClick()
}

/** The last popup of type [T] shown over [activity]. */
inline fun <reified T : BasePopupView> popup(activity: Activity): T {
    var found: T? = null
    waitFor {
        val decor = activity.window.decorView as ViewGroup
        found = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
        found != null
    }
    return found!!
}

/** Row [index] of the list, once it is laid out. */
fun RecyclerView.row(index: Int): View {
    waitFor {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(index) != null
    }
    return findViewHolderForAdapterPosition(index)!!.itemView
}

/** The right-hand text of a settings row. */
val MineItemView.desc: String get() = (getChildAt(1) as TextView).text.toString()

fun serverRows(name: String) = StandInServer.table(name).map { it.asJsonObject }
