// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. The base of every popup: show() lays it over the activity's content (the window's decor view)
// with the popup's own view inside, dismiss() takes it off again.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    private var implView: View? = null

    /** The popup's own view; it exists from the first show() on. */
    val popupImplView: View
        get() = checkNotNull(implView) { "The popup has not been shown yet" }

    /** The layout the popup shows. Popups that build their view in code return 0. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once the popup's view exists, on the first show (again after a destroying dismiss). */
    protected open fun onCreate() {}

    /** A fixed height in px, or 0 for the layout's own height. */
    protected open fun getPopupHeight(): Int = 0

    /** The widest the popup may be in px, or 0 for no limit. */
    protected open fun getMaxWidth(): Int = 0

    /** Where the popup sits when it is not attached to a view. */
    protected open fun getPopupGravity(): Int = Gravity.CENTER

    protected open fun createPopupImplView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    open fun show(): BasePopupView {
        if (parent != null) return this
        val decor = activityOf(context).window.decorView as ViewGroup
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setBackgroundColor(if (popupInfo.hasShadowBg) 0x7F000000 else Color.TRANSPARENT)
        // Taps on the popup's own view (clickable below) do not reach this listener.
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
        isFocusableInTouchMode = true
        requestFocus()
        val view = implView
        if (view == null) {
            val created = createPopupImplView()
            implView = created
            created.isClickable = true
            addView(created, implLayoutParams(created.layoutParams))
            onCreate()
        } else {
            view.layoutParams = implLayoutParams(view.layoutParams)
        }
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            firstEditText(popupImplView)?.let { edit ->
                edit.requestFocus()
                if (popupInfo.autoOpenSoftInput) inputMethods().showSoftInput(edit, 0)
            }
        }
        return this
    }

    open fun dismiss() {
        val parent = parent as? ViewGroup ?: return
        inputMethods().hideSoftInputFromWindow(windowToken, 0)
        parent.removeView(this)
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews()
            implView = null
        }
    }

    /** The back key closes the popup, or does nothing when dismissOnBackPressed is off. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss()
        return true
    }

    private fun implLayoutParams(from: ViewGroup.LayoutParams?): LayoutParams {
        val lp = LayoutParams(
            from?.width ?: LayoutParams.WRAP_CONTENT,
            from?.height ?: LayoutParams.WRAP_CONTENT,
            getPopupGravity()
        )
        if (getPopupHeight() > 0) lp.height = getPopupHeight()
        val max = getMaxWidth()
        if (max > 0 && (lp.width == LayoutParams.MATCH_PARENT || lp.width > max)) lp.width = max
        val anchor = popupInfo.atView ?: return lp
        // Below the anchor, lined up with whichever of its edges is nearer the screen's side.
        val at = IntArray(2)
        anchor.getLocationInWindow(at)
        val screenWidth = resources.displayMetrics.widthPixels
        lp.topMargin = at[1] + anchor.height + popupInfo.offsetY
        if (at[0] + anchor.width / 2 > screenWidth / 2) {
            lp.gravity = Gravity.TOP or Gravity.END
            lp.rightMargin = screenWidth - at[0] - anchor.width
        } else {
            lp.gravity = Gravity.TOP or Gravity.START
            lp.leftMargin = at[0]
        }
        return lp
    }

    private fun inputMethods() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun activityOf(context: Context): Activity {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity ?: throw IllegalStateException("A popup needs an activity context")
    }
}
