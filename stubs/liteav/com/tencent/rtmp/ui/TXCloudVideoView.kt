// Stand-in for the video surface of Tencent's LiteAV SDK (see ../TXVodPlayer.kt): a plain
// FrameLayout the player is pointed at; it draws nothing.
package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TXCloudVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Takes away what the player put into this view. */
    fun removeVideoView() {
        removeAllViews()
    }
}
