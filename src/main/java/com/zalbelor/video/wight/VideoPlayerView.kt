/*
 * A video item view that inflates its layout, connects seek-bar drags and taps on the pause icon
 * or video surface to a TXVodPlayerWrapper, and mirrors playback progress back onto the seek bar.
 * setVodPlayerWrapper must run before playback, since it binds the wrapper to the layout's video
 * view and routes play events into onPlayerProgress. The seek listener and the progress handler
 * share mStartSeek and lastSeekTime, so a drag is not overwritten and updates are throttled. isEnd
 * keeps the end status from being reported more than once per pass.
 */
package com.zalbelor.video.wight

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.TXLiveConstants
import com.zalbelor.video.R
import com.zalbelor.video.databinding.VideoItemBaseViewBinding
import com.alvotia.base.ui.ImageLoader

import kotlin.math.abs

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    //Binding
    var bind: VideoItemBaseViewBinding? = null

    // 视频播放器对象
    var txVodPlayerWrapper: TXVodPlayerWrapper? = null

    /**
     * True while the user drags the seek bar; progress events are ignored until the drag ends.
     */
    var mStartSeek = false
    /**
     * Time of the last seek or accepted progress update; events within 500 ms of it are dropped.
     */
    private var lastSeekTime: Long = 0
    var statusListener: TXVodPlayerWrapper.StatusListener? = null

    /**
     * Set when the end status is sent, cleared once progress drops below 1000 ms.
     */
    var isEnd = false



    init {
        initView()
    }

    /**
     * 初始化view
     */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.video_item_base_view, null)
        bind = DataBindingUtil.bind(view)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // 设置宽度为 MATCH_PARENT
            ViewGroup.LayoutParams.MATCH_PARENT // 设置高度为 MATCH_PARENT
        )
        addView(bind?.root)
        //滚动时长
        bind?.seekbarShortVideo?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The bar's max is the duration in ms, so dividing by 1000 gives whole seconds,
                // e.g. 12345 becomes 12.
                txVodPlayerWrapper!!.seekTo(seekBar.progress / 1000)
                // Stamping the seek time holds off progress events for 500 ms, so a stale position
                // does not pull the bar back.
                lastSeekTime = System.currentTimeMillis()
                mStartSeek = false
            }
        })

        bind?.ivPause?.setOnClickListener { togglePlayback() }
        bind?.tcvVideoView?.setOnClickListener { togglePlayback() }
    }

    /**
     * 滚动进度
     */
    private fun onPlayerProgress(bundle: Bundle?) {
        if (this.mStartSeek) {
            return
        }
        if (bundle != null) {
            bundle.getInt("EVT_PLAY_PROGRESS")
            bundle.getInt("EVT_PLAY_DURATION")
            val progressMS = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
            val durationMS = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            val now = System.currentTimeMillis()
            // 距上次更新不足 500ms 时忽略
            if (abs(now - this.lastSeekTime) >= 500) {
                // With a duration of 30000 and progress of 29600, 400 ms remain, so
                // PLAY_EVT_PLAY_END is sent once.
                if (durationMS - progressMS <= 500 && !isEnd) {
                    isEnd = true
                    LogUtils.e("durationMS" + durationMS + "==progressMS=" + progressMS)
                    if (statusListener != null) {
                        statusListener!!.onStatusChanged(TXLiveConstants.PLAY_EVT_PLAY_END)
                    }
                }
                // Progress under a second means playback started over, so the end report is armed
                // again.
                if (progressMS < 1000) {
                    isEnd = false
                }
                lastSeekTime = now
                // Max and progress both stay in milliseconds, which matches the conversion used on
                // seek.
                bind!!.seekbarShortVideo.max = durationMS
                bind!!.seekbarShortVideo.progress = progressMS
            }
        }
    }


    /**
     * 开始播
     */
    fun resume() {
        bind?.ivCover?.visibility = GONE
        bind?.ivPause?.visibility = VISIBLE
        txVodPlayerWrapper?.resumePlay()
    }

    /**
     * 播放/暂停切换
     */
    fun togglePlayback() {
        // A null wrapper fails this check and goes to resume, which then only changes view
        // visibility.
        if (txVodPlayerWrapper?.isPaused() == false) {
            txVodPlayerWrapper?.pausePlay()
            bind?.ivPause?.visibility = GONE
        } else {
            resume()
        }
    }

    fun stop() {
        bind?.ivCover?.visibility = View.GONE
        bind?.ivPause?.visibility = View.GONE
        // Only pauses the player, whereas release also stops it and removes the video view.
        txVodPlayerWrapper?.pausePlay()
    }

    /**
     * 释放播放器
     */
    fun release() {
        bind?.tcvVideoView?.removeVideoView()
        txVodPlayerWrapper?.stopPlay()
        bind?.ivPause?.visibility = GONE
    }

    /**
     * 封面
     */
    fun setIvCover(cover: String?) {
        //加载图片
        if (cover != null) {
            bind?.ivCover?.let { ImageLoader.loadImage(it, cover) }
        }
    }

    /**
     *  播放器Listener
     */
    fun setVodPlayerWrapper(txVodPlayerWrapper: TXVodPlayerWrapper) {
        this.txVodPlayerWrapper = txVodPlayerWrapper
        this.txVodPlayerWrapper!!.setPlayerView(bind!!.tcvVideoView)
        // Progress and end handling happen only after this listener is set.
        this.txVodPlayerWrapper!!.setPlayEventListener { bundle -> onPlayerProgress(bundle) }
    }
}
