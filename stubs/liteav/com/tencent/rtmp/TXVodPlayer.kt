// Stand-in for the VOD player of Tencent's LiteAV SDK (com.tencent.rtmp), whose native decoder and
// renderer can't run here: written from the project's own player wrapper (TXVodPlayerWrapper). It
// decodes nothing; it keeps the player's state (source, playing or paused, position) and, while
// playing, reports progress on the main thread every PROGRESS_INTERVAL_MS and the end of the
// video, as the real player's event listener does. Every source counts as DURATION_MS long.
package com.tencent.rtmp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.rtmp.ui.TXCloudVideoView

object TXLiveConstants {
    const val PLAY_EVT_PLAY_PROGRESS = 2005
    const val PLAY_EVT_PLAY_END = 2006
    const val EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS"
    const val EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS"
}

interface ITXVodPlayListener {
    fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?)
}

class TXVodPlayer(context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: ITXVodPlayListener? = null
    private var view: TXCloudVideoView? = null
    private var autoPlay = true
    private var loop = false
    private var url: String? = null
    private var playing = false
    private var positionMs = 0

    private val tick = object : Runnable {
        override fun run() {
            positionMs = (positionMs + PROGRESS_INTERVAL_MS).coerceAtMost(DURATION_MS)
            report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS)
            if (positionMs < DURATION_MS) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS.toLong())
                return
            }
            report(TXLiveConstants.PLAY_EVT_PLAY_END)
            positionMs = 0
            if (loop) handler.postDelayed(this, PROGRESS_INTERVAL_MS.toLong()) else playing = false
        }
    }

    fun setVodListener(listener: ITXVodPlayListener?) {
        this.listener = listener
    }

    fun setPlayerView(view: TXCloudVideoView?) {
        this.view = view
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    /** Opens [playUrl] from its start; it plays at once only with auto-play. */
    fun startVodPlay(playUrl: String): Int {
        stopPlay(true)
        url = playUrl
        if (autoPlay) resume()
        return 0
    }

    fun resume() {
        if (url == null || playing) return
        playing = true
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS.toLong())
    }

    fun pause() {
        playing = false
        handler.removeCallbacks(tick)
    }

    fun stopPlay(clearLastFrame: Boolean): Int {
        pause()
        url = null
        positionMs = 0
        return 0
    }

    fun seek(seconds: Int) {
        if (url == null) return
        positionMs = (seconds * 1000).coerceIn(0, DURATION_MS)
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS)
    }

    fun isPlaying(): Boolean = playing

    private fun report(event: Int) {
        val param = Bundle().apply {
            putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, positionMs)
            putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, DURATION_MS)
        }
        listener?.onPlayEvent(this, event, param)
    }

    companion object {
        const val DURATION_MS = 15000
        const val PROGRESS_INTERVAL_MS = 500
    }
}
