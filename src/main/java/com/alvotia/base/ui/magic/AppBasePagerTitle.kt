/*
 * A tab title view for a MagicIndicator navigator: its text and size are set once, and its look
 * changes only when the navigator calls onSelected or onDeselected for its tab.
 */
package com.alvotia.base.ui.magic

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alvotia.base.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title of the base tab bars: the selected tab is bold in the primary colour, the others
 * plain dark grey.
 */
class AppBasePagerTitle(context: Context, title: String) : AppCompatTextView(context), IPagerTitleView {

    init {
        text = title
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Converts 15dp to pixels for the left and right padding; with a display density of 2 this
        // gives 30px, and toInt drops any fraction.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        // Starts in the unselected style, so a title shows its colour and typeface before the
        // navigator reports the first selection.
        onDeselected(0, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(ContextCompat.getColor(context, R.color.color_333))
        typeface = Typeface.DEFAULT
    }

    /**
     * Left empty, so nothing fades or blends while paging; the style switches at once in
     * onSelected and onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
