package com.alvotia.base.viewModel

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * The view with this id in the activity's window, or null when the layout has none.
 */
fun <T : View> findViewOrNull(activity: Activity, @IdRes id: Int): T? = activity.findViewById(id)

@JvmName("findViewOrNullIn")
fun <T : View> Activity.findViewOrNull(@IdRes id: Int): T? = findViewById(id)

fun findView(activity: Activity, @IdRes id: Int): View? = activity.findViewById(id)

@JvmName("findViewIn")
fun Activity.findView(@IdRes id: Int): View? = findViewById(id)

/**
 * Looks the id up from the window's top (decor) view, so title-bar views are found as well.
 */
@JvmName("findTopViewAs")
fun <T : View> Activity.findTopView(@IdRes id: Int): T? = window.decorView.findViewById(id)

fun Activity.findTopView(@IdRes id: Int): View? = window.decorView.findViewById(id)
