package io.mtc.common.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider under each row of a vertical list: [divider] if given, else the theme's list divider.
 */
class ItemDecoration @JvmOverloads constructor(context: Context, @DrawableRes divider: Int = 0) :
    DividerItemDecoration(context, VERTICAL) {

    init {
        if (divider != 0) ContextCompat.getDrawable(context, divider)?.let { setDrawable(it) }
    }
}
