/*
 * Shows the device's videos in a three-column grid and sends the chosen one to
 * ReleaseVideoActivity. loadData checks or requests read access, then loadVideos queries
 * MediaStore on the IO dispatcher, fills the adapter on the main thread and switches the state
 * layout to empty or content. A tap runs pick, which writes the cover on the IO dispatcher before
 * starting the publishing screen and closing this one.
 */
package com.zalbelor.video.videochoose

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.StateLayout
import com.yanzhenjie.permission.AndPermission
import com.zalbelor.video.R
import com.zalbelor.video.release.ReleaseVideoActivity
import com.alvotia.base.ui.BaseActivity
import com.alvotia.base.ui.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Lists the videos on the device, newest first; the one tapped goes on to publishing with its
 * first frame as the cover (no cover when the frame can't be read).
 */
@Route(path = "/video/picker_video")
class TCVideoPickerActivity : BaseActivity() {

    /**
     * duration is in milliseconds, as MediaStore reports it.
     */
    class VideoFile(val path: String, val duration: Long)

    private val adapter = object : BaseQuickAdapter<VideoFile, BaseViewHolder>(R.layout.video_item_picker) {
        override fun convert(holder: BaseViewHolder, item: VideoFile) {
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_thumb), item.path)
            // Minutes are total minutes and are not capped at an hour. For 125000 ms, 125000/60000
            // = 2 and 125000/1000 % 60 = 5, shown as 02:05; 3900000 ms shows as 65:00.
            holder.setText(R.id.tv_duration, String.format("%02d:%02d", item.duration / 60000, item.duration / 1000 % 60))
        }
    }

    override fun getLayoutId() = R.layout.video_activity_picker

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("选择视频")
        findViewById<RecyclerView>(R.id.recyclerView)!!.also {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> pick(adapter.getItem(position)) }
    }

    override fun loadData() {
        // From API 33, reading videos takes READ_MEDIA_VIDEO instead of READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED) {
            loadVideos()
        } else {
            // Only onGranted is set, so the list loads just when the user grants the permission.
            AndPermission.with(this).runtime().permission(permission).onGranted { loadVideos() }.start()
        }
    }

    private fun loadVideos() {
        lifecycleScope.launch {
            // withContext returns to the main dispatcher of lifecycleScope, so setNewInstance and
            // the StateLayout touch views on the UI thread. The coroutine is cancelled if the
            // activity is destroyed first.
            val videos = withContext(Dispatchers.IO) { queryVideos() }
            adapter.setNewInstance(videos)
            findViewById<StateLayout>(R.id.stateLayout)!!.apply { if (videos.isEmpty()) showEmpty() else showContent() }
        }
    }

    @Suppress("DEPRECATION")
    private fun queryVideos(): MutableList<VideoFile> {
        val list = ArrayList<VideoFile>()
        // The projection order fixes the column indices read below: 0 is DATA, the file path, and
        // 1 is DURATION. Sorting by DATE_ADDED descending puts the newest first. A null cursor
        // leaves the list empty, and use closes the cursor.
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION),
            null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                list.add(VideoFile(it.getString(0), it.getLong(1)))
            }
        }
        return list
    }

    private fun pick(video: VideoFile) {
        lifecycleScope.launch {
            val cover = withContext(Dispatchers.IO) { saveCover(video.path) }
            // These two extras keys are the same ones TCVideoRecordActivity sends to this screen.
            // A cover of "" is still passed as the extra.
            startActivity(
                Intent(this@TCVideoPickerActivity, ReleaseVideoActivity::class.java)
                    .putExtra("key_video_editer_path", video.path)
                    .putExtra("coverpath", cover)
            )
            // finish takes the picker off the back stack, so going back from publishing does not
            // return here.
            finish()
        }
    }

    /** The video's first frame as a JPEG in the cache, or "" when it can't be read. */
    private fun saveCover(path: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val frame = retriever.frameAtTime ?: return ""
            // The timestamp gives each cover a new name, so picking again does not overwrite an
            // earlier cover.
            val file = File(cacheDir, "cover_${System.currentTimeMillis()}.jpg")
            // The cover is written as a JPEG at quality 80. use closes the stream even if compress
            // throws, and that exception lands in the catch, which returns "".
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            file.path
        } catch (e: Exception) {
            ""
        } finally {
            // This runs on every path, including the early return for a null frame.
            retriever.release()
        }
    }
}
