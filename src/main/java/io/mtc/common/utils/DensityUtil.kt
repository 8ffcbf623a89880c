package io.mtc.common.utils

import android.content.res.Resources

object DensityUtil {

    /** [dp] in pixels at the screen's density. */
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
