// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. A list of text rows, at the bottom of the screen or below an anchor view
// (XPopup.Builder.atView); a tap on a row closes the popup and reports the row.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class ListPopupView(
    context: Context,
    private val title: CharSequence?,
    private val data: Array<String>,
    private val selectListener: OnSelectListener
) : BottomPopupView(context) {

    override fun createPopupImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        layoutParams = LayoutParams(
            if (popupInfo.atView == null) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        if (!title.isNullOrEmpty()) addView(row(title).apply { typeface = Typeface.DEFAULT_BOLD })
        data.forEachIndexed { position, text ->
            addView(row(text).apply {
                setOnClickListener {
                    dismiss()
                    selectListener.onSelect(position, text)
                }
            })
        }
    }

    private fun row(text: CharSequence) = TextView(context).apply {
        val pad = (14 * resources.displayMetrics.density).toInt()
        this.text = text
        setTextColor(Color.BLACK)
        setPadding(pad * 2, pad, pad * 2, pad)
    }
}
