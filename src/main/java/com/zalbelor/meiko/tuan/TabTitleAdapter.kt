/*
 * Supplies the tab title views for the select screen's navigator, one per entry in titles.
 * Clicking a title moves the screen's view pager to the page at that title's index. No indicator
 * is drawn under the tabs.
 */
package com.zalbelor.meiko.tuan

import android.content.Context
import android.view.View
import com.alvotia.base.ui.magic.AppBasePagerTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabTitleAdapter(
    private val titles: List<String>,
    private val activity: PtSelectActivity
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Built with the activity as context rather than the context passed in.
        val commonPagerTitle = AppBasePagerTitle(activity,titles[index])
        commonPagerTitle.setOnClickListener { v ->
            onTabClick(activity,index,v)
        }
        return commonPagerTitle
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    companion object {
        /**
         * 切换viewpager到相应分类
         */
        private fun onTabClick(activity: PtSelectActivity, index: Int, view: View) {
            activity.mDataBinding.viewpager.currentItem = index
        }
    }
}
