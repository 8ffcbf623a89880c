/*
 * Supplies the two pages of the video home pager as new VideoIndexFragment instances built with 0
 * and 1, used as a lazy initializer.
 */
package com.zalbelor.video.index

import androidx.fragment.app.Fragment

internal object FragmentListProvider : () -> ArrayList<Fragment> {
    override fun invoke(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(VideoIndexFragment.newInstance(0))
            add(VideoIndexFragment.newInstance(1))
        }
    }

}
