// Stand-in for the short-video recorder of Tencent's UGC SDK (com.tencent.ugc), whose camera,
// microphone and encoder can't run here: written from the project's own record screen
// (TCVideoRecordActivity). Its camera gives plain black frames of the configured size. While
// recording it reports the time recorded so far on the main thread every PROGRESS_INTERVAL_MS,
// stops by itself at the configured maximum, and on stop writes the video file (a header, the
// frame size and the recorded time) and a JPEG cover of the first frame, then reports the result.
package com.tencent.ugc

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tencent.rtmp.ui.TXCloudVideoView
import java.io.File

object TXRecordCommon {
    const val START_RECORD_OK = 0
    const val START_RECORD_ERR_NOT_INIT = -3
    const val RECORD_RESULT_OK = 0
    const val RECORD_RESULT_FAILED = -1

    class TXUGCSimpleConfig {
        var videoWidth = 540
        var videoHeight = 960
        var maxDuration = 60000
    }

    class TXRecordResult {
        var retCode = RECORD_RESULT_OK
        var descMsg = ""
        var videoPath = ""
        var coverPath = ""
    }

    interface ITXVideoRecordListener {
        fun onRecordEvent(event: Int, param: Bundle?)
        fun onRecordProgress(milliSecond: Long)
        fun onRecordComplete(result: TXRecordResult)
    }
}

class TXUGCRecord private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: TXRecordCommon.ITXVideoRecordListener? = null
    private var config: TXRecordCommon.TXUGCSimpleConfig? = null
    private var videoPath = ""
    private var coverPath = ""
    private var recording = false
    private var recordedMs = 0L
    private var startMs = 0L

    private val tick = object : Runnable {
        override fun run() {
            val max = config?.maxDuration?.toLong() ?: return
            recordedMs = (SystemClock.uptimeMillis() - startMs).coerceAtMost(max)
            listener?.onRecordProgress(recordedMs)
            if (recordedMs < max) handler.postDelayed(this, PROGRESS_INTERVAL_MS) else stopRecord()
        }
    }

    fun setVideoRecordListener(listener: TXRecordCommon.ITXVideoRecordListener?) {
        this.listener = listener
    }

    /** Opens the camera with [config] and shows its preview in [view]. */
    fun startCameraSimplePreview(config: TXRecordCommon.TXUGCSimpleConfig, view: TXCloudVideoView) {
        this.config = config
    }

    fun stopCameraPreview() {
        if (recording) stopRecord()
        config = null
    }

    /** Starts writing to [videoFilePath] and [coverPath]; the camera must be open. */
    fun startRecord(videoFilePath: String, coverPath: String): Int {
        if (config == null) return TXRecordCommon.START_RECORD_ERR_NOT_INIT
        videoPath = videoFilePath
        this.coverPath = coverPath
        recordedMs = 0
        startMs = SystemClock.uptimeMillis()
        recording = true
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS)
        return TXRecordCommon.START_RECORD_OK
    }

    fun stopRecord(): Int {
        if (!recording) return -1
        recording = false
        handler.removeCallbacks(tick)
        val frame = config!!
        recordedMs = (SystemClock.uptimeMillis() - startMs).coerceAtMost(frame.maxDuration.toLong())
        val result = TXRecordCommon.TXRecordResult()
        try {
            File(videoPath).writeText("TXUGC ${frame.videoWidth}x${frame.videoHeight} ${recordedMs}ms\n")
            File(coverPath).outputStream().use {
                Bitmap.createBitmap(frame.videoWidth, frame.videoHeight, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            result.videoPath = videoPath
            result.coverPath = coverPath
        } catch (e: Exception) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED
            result.descMsg = e.toString()
        }
        listener?.onRecordComplete(result)
        return 0
    }

    fun release() {
        stopCameraPreview()
        listener = null
    }

    companion object {
        const val PROGRESS_INTERVAL_MS = 100L
        private var instance: TXUGCRecord? = null

        @JvmStatic
        fun getInstance(context: Context): TXUGCRecord = instance ?: TXUGCRecord().also { instance = it }
    }
}
