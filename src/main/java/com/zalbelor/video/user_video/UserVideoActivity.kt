/*
 * Shows a paged three-column grid of videos: the user's own uploads when videoType is 0, otherwise
 * liked videos. videoType picks the request "type" value, the screen title and whether the adapter
 * shows a status badge. Tapping a cell opens the player with that item as a serialized extra.
 * Whenever a deleted video id arrives from the event view model and matches a loaded item, the
 * list reloads.
 */
package com.zalbelor.video.user_video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.video.bean.VideoInfoBean
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingDataAdapter

@Route(path = "/video/video_list")
class UserVideoActivity : BasePagingActivity<VideoInfoBean, UserVideoModel>() {
    //    video_type:　0列表显示个人发布的视频　1列表显示点赞的视频
    @Autowired
    @JvmField
    var videoType = 0

    /**
     * Lazy, so videoType is read on first access and must already be injected by then.
     */
    private val mAdapter by lazy {
        UserVideoAdapter(videoType)
    }

    private val gridManager: GridLayoutManager by lazy {
        GridLayoutManager(this, 3)
    }
    override fun getManager() = gridManager
    override fun getAdapter(): BasePagingDataAdapter<VideoInfoBean, *>
        = mAdapter

    override val pagingParams: HashMap<String, Any>?
        get() {
            // Only 0 maps to "my_list"; any other videoType maps to "like_list".
            return hashMapOf<String, Any>().apply {
                put(
                    "type", if (videoType == 0)
                        "my_list"
                    else
                        "like_list"
                )
            }
        }

    override var mItemClickListener: ((view: View, position: Int) -> Unit)? = { _, position ->
        mAdapter.peek(position)?.let {
            Bundle().apply {
                putSerializable("videoInfo", it)
            }.apply {
                doIntent("/video/player", this)
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        setTitleText(if (videoType == 0) "我的作品" else "喜欢作品")
        gridManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions past the loaded items take the full row: with 10 items loaded,
                    // positions 0–9 get 1 span and position 10 gets 3.
                    return if (position < mAdapter.snapshot().size) 1 else 3
                }
            }

    }

    override fun createObserver() {
        super.createObserver()
        getEventViewModel().delVideoId.observe(this) {
            // Items may be null, so the id check uses a safe call; refresh runs once for each
            // matching item.
            mAdapter.snapshot().forEachIndexed { _, videoInfoBean ->
                if (videoInfoBean?.id == it) {
                    mAdapter.refresh()
                }
            }
        }
    }
}
