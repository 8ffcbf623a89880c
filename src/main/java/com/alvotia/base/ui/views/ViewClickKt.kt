/*
 * Adds a click listener to a View that ignores clicks DoubleUtils flags as fast repeats and passes
 * the others to action.
 */
package com.alvotia.base.ui.views

import android.view.View
import com.luck.picture.lib.tools.DoubleUtils

fun View.setSafeClickListener(action: (View) -> Unit = {}) {
    setOnClickListener {
        // 防止快速重复点击
        if (DoubleUtils.isFastDoubleClick()) {
            return@setOnClickListener
        }
        action.invoke(this)
    }
}
