// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a library that Maven Central
// does not serve: written from the project's callers. One tab title; the navigator tells it when its page is selected, and how far it is entered or
// left while the pager scrolls between it and a neighbour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
