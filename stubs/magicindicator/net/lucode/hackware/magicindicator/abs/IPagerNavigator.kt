// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a library that Maven Central
// does not serve: written from the project's callers. What a MagicIndicator shows and tells of page changes.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)
}
