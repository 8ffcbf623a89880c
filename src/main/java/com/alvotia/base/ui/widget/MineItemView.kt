/*
 * Lays out three children in one horizontal row: the title, the description and the arrow icon.
 * The title and description texts come from the XML attributes read in init, and setRightDesc
 * changes the description later.
 */
package com.alvotia.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvotia.base.R

/**
 * A settings row: the title (attribute mineTitle) on the left, a description (mineDesc, or
 * setRightDesc) and an arrow on the right.
 */
class MineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val descView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts 15dp to pixels and applies it to all four sides; with a display density of 3
        // this gives 45px.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        descView.setTextColor(ContextCompat.getColor(context, R.color.color_999))
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A zero width with weight 1 makes the title take all the space left over, which pushes
        // the description and the arrow to the right edge.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(descView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ImageView(context).apply { setImageResource(R.mipmap.base_icon_more) })
        // When the view is built in code, attrs is null and neither attribute is set, so getString
        // returns null and both texts stay empty.
        context.obtainStyledAttributes(attrs, R.styleable.MineItemView).apply {
            titleView.text = getString(R.styleable.MineItemView_mineTitle)
            descView.text = getString(R.styleable.MineItemView_mineDesc)
            // The TypedArray has to be recycled once both values are read.
            recycle()
        }
    }

    /**
     * Null clears the description.
     */
    fun setRightDesc(desc: String?) {
        descView.text = desc
    }
}
