// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. A spinner with an optional line of text.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shows a spinner on a dark panel; a title set before createPopupImplView runs is kept and applied
 * once the text view exists.
 */
class LoadingPopupView(context: Context) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var titleView: TextView? = null

    override fun createPopupImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val text = TextView(context).apply { setTextColor(Color.WHITE) }
        titleView = text
        setTitle(title)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xCC000000.toInt())
            addView(ProgressBar(context))
            addView(text)
        }
    }

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        titleView?.apply {
            text = title
            isVisible = !title.isNullOrEmpty()
        }
        return this
    }
}
