/*
 * Shows a camera preview through TXUGCRecord and drives one recording from a single button whose
 * action depends on recording. startRecord writes the video and its cover into the cache. The
 * recorder's callbacks update the elapsed time and, in onRecordComplete, reset the button and pass
 * both paths to ReleaseVideoActivity, or show the error and stay.
 */
package com.zalbelor.video.videorecord

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import com.zalbelor.video.R
import com.zalbelor.video.release.ReleaseVideoActivity
import com.alvotia.base.ui.BaseActivity
import com.alvotia.base.ui.views.setSafeClickListener
import java.io.File

/**
 * Records a short video with the camera: the button starts recording and, pressed again (or at
 * the recorder's maximum length), finishes it; the video and its cover go on to publishing.
 */
@Route(path = "/video/record")
class TCVideoRecordActivity : BaseActivity(), TXRecordCommon.ITXVideoRecordListener {

    /**
     * The recorder is created on first use, which is initWidget, and released in onDestroy.
     */
    private val recorder by lazy { TXUGCRecord.getInstance(this) }
    /**
     * This is true only between a start that returned START_RECORD_OK and onRecordComplete. The
     * click handler reads it to choose between stop and start.
     */
    private var recording = false
    private val btnRecord by lazy { findViewById<TextView>(R.id.btn_record)!! }

    override fun getLayoutId() = R.layout.video_activity_record

    override fun initWidget(savedInstanceState: Bundle?) {
        recorder.setVideoRecordListener(this)
        recorder.startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig(), findViewById<TXCloudVideoView>(R.id.video_view)!!)
        btnRecord.setSafeClickListener {
            if (recording) {
                recorder.stopRecord()
            } else {
                startRecord()
            }
        }
    }

    override fun loadData() {}

    private fun startRecord() {
        val name = "record_${System.currentTimeMillis()}"
        // Both files share one name stem, record_ plus the current milliseconds, so the video and
        // cover pair up in the cache.
        val code = recorder.startRecord(File(cacheDir, "$name.mp4").path, File(cacheDir, "$name.jpg").path)
        // On failure, recording stays false and the button keeps its text, so the next press tries
        // to start again.
        if (code != TXRecordCommon.START_RECORD_OK) {
            showToast("无法开始拍摄")
            return
        }
        recording = true
        btnRecord.text = "完成"
    }

    override fun onRecordEvent(event: Int, param: Bundle?) {}

    override fun onRecordProgress(milliSecond: Long) {
        // Milliseconds are shown as seconds with one decimal, so 1500 shows as 1.5秒.
        findViewById<TextView>(R.id.tv_record_time)!!.text = String.format("%.1f秒", milliSecond / 1000f)
    }

    override fun onRecordComplete(result: TXRecordCommon.TXRecordResult) {
        recording = false
        btnRecord.text = "拍摄"
        // A negative retCode ends here with the recorder's message. The button is already reset,
        // so another recording can start.
        if (result.retCode < 0) {
            showToast(result.descMsg)
            return
        }
        startActivity(
            Intent(this, ReleaseVideoActivity::class.java)
                .putExtra("key_video_editer_path", result.videoPath)
                .putExtra("coverpath", result.coverPath)
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        recorder.release()
    }
}
