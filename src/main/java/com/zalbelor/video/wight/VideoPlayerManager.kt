package com.zalbelor.video.wight

import android.content.Context

/**
 * The players of the videos around the current page of a feed. setPreloadParams keeps one player,
 * loaded and paused, for each url of the window it is given and drops the others; getPlayer hands
 * out the player of the current url and pauses the rest. One shared instance per class: each
 * feed tab has its own class (VodPlayerManager for the second).
 */
open class VideoPlayerManager protected constructor(context: Context) {

    private val context = context.applicationContext
    private val players = LinkedHashMap<String, TXVodPlayerWrapper>()

    /**
     * Set when release() took the players away from the screen that used them; that screen binds
     * its current page again when it comes back.
     */
    var isPause = false

    fun setPreloadParams(urls: List<String>) {
        (players.keys - urls.toSet()).forEach { players.remove(it)?.stopPlay() }
        urls.filter { it !in players }.forEach { url ->
            players[url] = TXVodPlayerWrapper(context).apply { setPlayUrl(url) }
        }
    }

    fun getPlayer(url: String): TXVodPlayerWrapper? {
        players.forEach { (key, player) -> if (key != url) player.pausePlay() }
        return players[url]
    }

    fun destroyAllPlayer() {
        players.values.forEach { it.stopPlay() }
        players.clear()
    }

    /** Another screen is done with the shared players: they are stopped and dropped. */
    fun release() {
        destroyAllPlayer()
        isPause = true
    }

    companion object {
        private var instance: VideoPlayerManager? = null

        fun getInstance(context: Context): VideoPlayerManager =
            instance ?: VideoPlayerManager(context).also { instance = it }
    }
}
