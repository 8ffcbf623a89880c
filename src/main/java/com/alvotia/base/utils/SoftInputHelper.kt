package com.alvotia.base.utils

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the keyboard when a touch lands outside the focused text field.
 */
object SoftInputHelper {

    /** True when [view] is an EditText and the window-relative touch [ev] falls outside it. */
    fun shouldHideSoftInput(view: View?, ev: MotionEvent): Boolean {
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        return ev.x < left || ev.x > left + view.width || ev.y < top || ev.y > top + view.height
    }

    fun hideSoftInput(context: Context, view: View, token: IBinder?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token ?: view.windowToken, 0)
    }
}
