// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a library that Maven Central
// does not serve: written from the project's callers. Lays the adapter's title views out in a row: in adjust mode they share the width equally,
// otherwise each keeps its own width and the row scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context), IPagerNavigator {
    private val titleContainer = LinearLayout(context)

    var isAdjustMode = false
        set(value) {
            field = value
            adapter?.let { adapter = it }
        }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            isFillViewport = isAdjustMode
            titleContainer.removeAllViews()
            if (value == null) return
            for (i in 0 until value.getCount()) {
                titleContainer.addView(
                    value.getTitleView(context, i) as View,
                    if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                )
            }
        }

    init {
        isHorizontalScrollBarEnabled = false
        addView(titleContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** The title on the left (position) leaves by the offset while the one on its right enters. */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val count = titleContainer.childCount
        if (positionOffset <= 0f || position + 1 >= count) return
        title(position).onLeave(position, count, positionOffset, true)
        title(position + 1).onEnter(position + 1, count, positionOffset, true)
    }

    override fun onPageSelected(position: Int) {
        val count = titleContainer.childCount
        if (position !in 0 until count) return
        for (i in 0 until count) {
            if (i == position) title(i).onSelected(i, count) else title(i).onDeselected(i, count)
        }
        val selected = titleContainer.getChildAt(position)
        smoothScrollTo(selected.left - (width - selected.width) / 2, 0)
    }

    private fun title(index: Int) = titleContainer.getChildAt(index) as IPagerTitleView
}
