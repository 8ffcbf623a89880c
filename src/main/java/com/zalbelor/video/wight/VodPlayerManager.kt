package com.zalbelor.video.wight

import android.content.Context

/** The player pool of the second feed tab. */
class VodPlayerManager private constructor(context: Context) : VideoPlayerManager(context) {

    companion object {
        private var instance: VodPlayerManager? = null

        fun getInstance(context: Context): VodPlayerManager =
            instance ?: VodPlayerManager(context).also { instance = it }
    }
}
