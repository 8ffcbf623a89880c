package com.zalbelor.video.wight

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One VOD player for one video: setPlayUrl loads the video paused (so a feed can preload it),
 * setPlayerView points it at a surface, and its progress events go to the play event listener.
 * Short videos loop.
 */
class TXVodPlayerWrapper(context: Context) : ITXVodPlayListener {

    private val player = TXVodPlayer(context).apply {
        setVodListener(this@TXVodPlayerWrapper)
        setLoop(true)
        setAutoPlay(false)
    }
    private var playEventListener: ((Bundle?) -> Unit)? = null

    /** Reports a player status, e.g. TXLiveConstants.PLAY_EVT_PLAY_END at the end of a video. */
    interface StatusListener {
        fun onStatusChanged(status: Int)
    }

    fun setPlayUrl(url: String) {
        player.startVodPlay(url)
    }

    fun setPlayerView(view: TXCloudVideoView) {
        player.setPlayerView(view)
    }

    fun setPlayEventListener(listener: (Bundle?) -> Unit) {
        playEventListener = listener
    }

    fun resumePlay() = player.resume()

    fun pausePlay() = player.pause()

    fun isPaused(): Boolean = !player.isPlaying()

    fun stopPlay() {
        player.stopPlay(true)
    }

    /** [seconds] from the start. */
    fun seekTo(seconds: Int) = player.seek(seconds)

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) playEventListener?.invoke(param)
    }
}
