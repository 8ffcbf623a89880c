/*
 * Shows a vertically paged list of nearby videos, one full item per screen, with like, follow,
 * comment, goods and external-profile actions, an optional day-task progress bar and entry points
 * for recording or picking a video. Location updates from appViewModel drive loadRefresh, which
 * submits paging data from videoModel into mAdapter. The load-state collector then switches the
 * refresh spinner and the empty or content state. When scrolling settles, the scroll listener
 * finds the snapped row and onPageSelectedMethod attaches a player to it and sets the preload
 * list. mLastPositionInIDLE and itemDataBinding are shared state: the first limits which row the
 * like and follow observers redraw, and the second is the video view that the lifecycle methods
 * stop, resume and release.
 */
package com.zalbelor.video.near

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalbelor.video.R.id
import com.zalbelor.video.R.layout
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.comment.CommentDialog
import com.zalbelor.video.databinding.VideoActivityPagingListBinding
import com.zalbelor.video.databinding.VideoItemPlayerBinding
import com.zalbelor.video.index.VideoAdapter
import com.zalbelor.video.index.VideoModel
import com.tencent.rtmp.TXLiveConstants
import com.zalbelor.video.wight.TXVodPlayerWrapper
import com.zalbelor.video.wight.VideoPlayerManager
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.AppException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import location.LocationHelper

@Route(path = "/video/near")
class NearActivity :
    BaseViewActivity<VideoActivityPagingListBinding>(layout.video_activity_paging_list) {

    /**
     * Binding of the row last chosen by onPageSelectedMethod, and null until then. onPause,
     * onResume and onDestroy reach its video view through safe calls, so before any selection they
     * do nothing.
     */
    var itemDataBinding: VideoItemPlayerBinding? = null

    /**
     * When blank, updateProgress hides the progress bar and the play-end listener saves no task
     * status.
     */
    @JvmField
    @Autowired
    var dayTaskId: String = ""

    /**
     * Starts from the route value but is overwritten by every taskResult. The progress bar needs
     * it above zero and above finishNum.
     */
    @JvmField
    @Autowired
    var maxSize: Int = 0

    @JvmField
    @Autowired
    var finishNum: Int = 0


    /**
     * Set while a refresh is Loading, so that the collector in initWidget updates the spinner and
     * the empty or content state only once after each refresh leaves Loading.
     */
    var isRefreshing = false
    /**
     * Adapter position of the page last handed to onPageSelectedMethod. It starts at -1 so the
     * first snapped position always counts as new. The like and follow observers redraw only the
     * row at this index.
     */
    private var mLastPositionInIDLE: Int = -1
    /**
     * Once attached to the list, it makes each fling settle on a single item; findSnapView returns
     * the item under the snap point.
     */
    private val mSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    val videoModel: VideoModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    override fun getPageViewModel(): BaseViewModel?
        = videoModel

    /**
     * Handles clicks on the child ids registered in mAdapter. peek reads the loaded item without
     * triggering a page load, and a null item (for example a placeholder) makes the click do
     * nothing.
     */
    var mItemChildClickListener: ((view: View, position: Int) -> Unit)? =
        { view, position ->
            mAdapter.peek(position)?.let {
                when (view.id) {
                    id.viewLove -> {
                        // Calls love on every click, while likeListener below calls it only for
                        // items that are not yet liked.
                        videoModel.love(it.id)
                    }
                    // These ids are registered for clicks but have no action here.
                    id.viewShare,
                    id.iv_avatar -> {
                    }
                    id.iv_follow -> {
                        videoModel.follow(it.user_id)
                    }
                    id.viewConment -> {
                        showUserComment(it, position)
                    }
                    // The goods detail route receives the goods id under the key "goodId".
                    id.viewGoods -> {
                        val bundle = Bundle()
                        bundle.putInt("goodId", it.goods_info.id)
                        doIntent("/goods/detail", bundle)
                    }
                    id.tvDesContent -> {
                        // The description text opens the same comment dialog, with showTitle set
                        // to true.
                        showUserComment(it, position, true)
                    }
                    id.viewActionDouying -> {
                        // Uses a fixed fallback number when the user has none, so the link is
                        // always complete.
                        val douyinNumber = it.user.douyin_number ?: "10000000000"

                        // The package names are checked in this order, and the first one that
                        // AppUtils.isAppInstalled accepts picks the link format.
                        val scheme: String? = when {
                            AppUtils.isAppInstalled("com.ss.android.ugc.aweme") -> {
                                "snssdk1128://user/profile/$douyinNumber"
                            }
                            AppUtils.isAppInstalled("com.ss.android.article.video") -> {
                                "snssdk1112://user/profile/$douyinNumber"
                            }
                            AppUtils.isAppInstalled("com.ss.android.ugc.live") -> {
                                "snssdk1112://profile?id=$douyinNumber"
                            }
                            else -> {
                                null
                            }
                        }
                        // If none of the three packages is installed, no intent is sent and only a
                        // toast is shown.
                        if (scheme != null) {
                            LogUtils.e("douying==uri$scheme")
                            val intent = Intent()
                            intent.data = Uri.parse(scheme)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            doIntent(intent)
                        } else {
                            showToast("请先安装抖音")
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * addChildClickViewIds must list an id before its clicks can reach mItemChildClickListener.
     * onLike sends love only when is_like is false, so a liked item is never sent back through
     * love by this path.
     */
    val mAdapter: VideoAdapter by lazy {
        VideoAdapter().apply {
            addChildClickViewIds(
                id.viewLove, id.viewShare, id.iv_avatar,
                id.iv_follow, id.viewGoods, id.viewConment, id.tvDesContent
                , id.viewActionDouying,
            )
            likeListener = object : VideoAdapter.LikeListener {
                override fun onLike(item: VideoInfoBean) {
                    if (!item.is_like) {
                        videoModel.love(item.id)
                    }
                }
            }
            setMItemChildClickListener(mItemChildClickListener)
        }
    }

    override fun createObserver() {
        // Server counts replace the route values, and the bar is redrawn from them.
        videoModel.taskResult.observe(this) {
            maxSize = it.num
            finishNum = it.finish_num
            updateProgress()
        }
        videoModel.followBean.observe(this) {
            // One user can appear in several loaded items, so every match gets the new is_follow
            // value. Only the row at mLastPositionInIDLE is redrawn; other matching rows keep
            // their current view until they are bound again.
            mAdapter.snapshot().items.forEachIndexed { index, videoInfoBean ->
                if (videoInfoBean.user.id == it.userId) {
                    videoInfoBean.is_follow = it.is_follow
                    if (mLastPositionInIDLE == index) {
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        videoModel.likeBean.observe(this) {
            // Matches by video id and copies both the like flag and the count. As with follows,
            // only the selected row is redrawn at once.
            mAdapter.snapshot().items.forEachIndexed { index, videoInfoBean ->
                if (videoInfoBean.id == it.videoId) {
                    videoInfoBean.is_like = it.is_like
                    videoInfoBean.like_num = it.like_num
                    if (mLastPositionInIDLE == index) {
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        eventViewModel.releaseVideoSuccess.observe(this) {
            // After a video is released, the list reloads from the first page.
            mAdapter.refresh()
        }
        videoModel.taskConfig.observe(this) {
            // This only ever shows the view. Nothing here hides it again, and alpha 0.5 marks a
            // finished task.
            if (it.is_show) {
                mDataBinding.viewDayAction.visibility = View.VISIBLE
                mDataBinding.viewDayAction.alpha = if (it.is_finish) 0.5f else 1f
            }
        }
    }

    open fun getFooterAdapter(): LoadStateAdapter<*>? {
        // The footer's retry action calls mAdapter.retry, which repeats the failed page load.
        return BaseLoadFooterAdapter {
            mAdapter.retry()
        }
    }

    /**
     * Each read builds a new empty map, so loadData always receives empty parameters.
     */
    val viewParams: HashMap<String, Any>
        get() = HashMap()

    fun goCamera() {
        val hasPermissionCamera =
            packageManager.checkPermission(
                Manifest.permission.CAMERA,
                packageName
            ) == PackageManager.PERMISSION_GRANTED
        val hasPermissionRecord =
            packageManager.checkPermission(
                Manifest.permission.RECORD_AUDIO,
                packageName
            ) == PackageManager.PERMISSION_GRANTED
        // If either permission is missing, both are requested, and the record route opens only in
        // onGranted. If the user refuses, nothing opens.
        if (!hasPermissionRecord || !hasPermissionCamera) { // 申请权限
            com.yanzhenjie.permission.AndPermission.with(this)
                .runtime().permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                .onGranted {
                    doIntent("/video/record")
                }
                .start()
        } else {
            doIntent("/video/record")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mSnapHelper.attachToRecyclerView(mDataBinding.recyclerView)
        videoModel.isTask.value = true
        with(mDataBinding.stateLayout) {
            showContent()
        }
        mDataBinding.smartRefresh.setColorSchemeColors(
            resources.getColor(
                com.alvotia.base.R.color.colorPrimary
            )
        )
        mDataBinding.recyclerView.layoutManager = layoutManager
        videoModel.needAddress.value = true
        // The footer sits after the videos in a ConcatAdapter and mirrors only the append state.
        // Isolated view types stop the two adapters' view type numbers from clashing; the
        // condition is always true because layoutManager is declared as LinearLayoutManager.
        getFooterAdapter()?.let { footer ->
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(layoutManager is LinearLayoutManager)
                .build()
            val adapter = ConcatAdapter(config, mAdapter, footer)
            mAdapter.addLoadStateListener {
                footer.loadState = it.append
            }
            mDataBinding.recyclerView.adapter = adapter
        } ?: let {
            mDataBinding.recyclerView.adapter = mAdapter
        }
        (mDataBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // A pull-to-refresh reloads the list through the adapter rather than by calling
        // loadRefresh again.
        mDataBinding.smartRefresh.setOnRefreshListener {
            mAdapter.refresh()
        }
        // Reacts only to refresh errors. An AppException with status 401 marks the token as
        // invalid, other AppException statuses are ignored, and any other error is printed.
        mAdapter.addLoadStateListener { loadStates ->
            when (val refresh = loadStates.refresh) {
                is LoadState.Loading -> {

                }
                is LoadState.NotLoading -> {

                }
                is LoadState.Error -> {
                    val error: Throwable = refresh.error
                    when (error) {
                        is AppException -> {
                            if (error.status == 401) {
                                eventViewModel.tokenInvalid.value = true
                            }
                        }
                        else -> {
                            error.printStackTrace()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Example: a refresh goes Loading, then NotLoading with itemCount 0, so the spinner
            // stops and the empty view shows. A refresh ending in Error gives noData false, so the
            // content view stays. itemCount here counts only the videos, not the footer.
            mAdapter.loadStateFlow.collectLatest {
                when (val refresh = it.refresh) {
                    is LoadState.Loading -> {
                        mDataBinding.smartRefresh.isRefreshing = true
                        isRefreshing = true
                    }
                    else -> {
                        if (isRefreshing) {
                            isRefreshing = false
                            val noData = when (refresh) {
                                is LoadState.NotLoading -> mAdapter.itemCount == 0
                                else -> false
                            }
                            mDataBinding.smartRefresh.isRefreshing = false
                            if (noData) {
                                mDataBinding.stateLayout.showEmpty()
                            } else {
                                mDataBinding.stateLayout.showContent()
                            }
                        }
                    }
                }
            }
        }
        // With change animations off, notifyItemChanged redraws a row in place instead of
        // cross-fading it, which matters for the row that holds the playing video.
        with(mDataBinding.recyclerView) {
            val itemAnimator = itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
        layoutManager.scrollToPosition(0)
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the top or bottom of the list, a scroll is treated as already idle. Because
                // the list is at the top after the first layout, this picks the first page without
                // a user gesture.
                if (!recyclerView.canScrollVertically(+1) || !recyclerView.canScrollVertically(-1)
                ) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val view = mSnapHelper.findSnapView(layoutManager)
                    LogUtils.e("========onScrollStateChanged1")
                    if (view != null) {
                        LogUtils.e("========onScrollStateChanged2")
                        val position = recyclerView.getChildAdapterPosition(view)
                        // Repeated idle signals for the same page, such as several onScrolled
                        // calls at the top, do not rebind the player.
                        if (mLastPositionInIDLE != position) {
                            onPageSelectedMethod(position)
                            mLastPositionInIDLE = position
                        }
                    }
                }
            }
        })
        mDataBinding.actionMore.setOnClickListener {
            // Entry 0 starts camera recording and any other entry opens the video picker.
            val popView = XPopup
                .Builder(this)
                .hasShadowBg(false)
                .offsetY(40)
                .popupPosition(PopupPosition.Bottom)
                .atView(it)
                .asAttachList(
                    arrayOf("拍摄", "相册")
                    , null
                    , { index, _ ->
                        if (index == 0) {
                            goCamera()
                        } else {
                            doIntent("/video/picker_video")
                        }
                    }, 0, 0
                )
            popView.show()
        }
        mDataBinding.viewDayAction.setSafeClickListener {
            doIntent("/app/day_task")
        }

        // A location is requested only when none is known yet; otherwise the known city is shown
        // at once.
        if (appViewModel.locationBean.value == null) {
            requestLocation()
        } else {
            mDataBinding.toolTitleView.text = appViewModel.locationBean.value?.city
        }
        mDataBinding.toolLocation.setSafeClickListener {
            requestLocation()
        }
        // Each location that arrives updates the title and reloads the list. LiveData also
        // delivers a value that already exists when observing starts, so a known location triggers
        // loadRefresh here too.
        appViewModel.locationBean.observe(this) {
            mDataBinding.toolTitleView.text = it.city
            mDataBinding.toolLocation.text = "重新定位"
            loadRefresh()
        }
        // Draws the bar from the route values before any taskResult arrives.
        updateProgress()
    }

    override fun loadData() {
        loadRefresh()
    }

    fun loadRefresh() {
        lifecycleScope.launch {
            // Every PagingData that videoModel.loadData emits is handed to the adapter, which
            // replaces the list shown.
            videoModel.loadData(viewParams).collect {
                mAdapter.submitData(it)
            }
        }
    }

    // Picks up to maxCount video urls, starting one item before startIndex
    private fun initUrlList(
        startIndex: Int,
        maxCount: Int,
        items: List<VideoInfoBean>
    ): List<String> {
        // The window moves back so it fits before the end. Example: size 10, startIndex 8,
        // maxCount 5 gives index 7, then 7 + 5 > 10 sets index to 5, which returns items 5 to 9.
        // With size 3, index becomes -2 and is clamped to 0, which returns all three items.
        var index = startIndex - 1
        if (index + maxCount > items.size) {
            index = items.size - maxCount
        }
        var count = 0
        if (index < 0) {
            index = 0
        }
        val list = ArrayList<String>()
        while (index < items.size && count < maxCount) {
            list.add(items[index].video_url)
            count++
            index++
        }
        return list
    }

    private fun onPageSelectedMethod(position: Int) {
        LogUtils.e("onPageSelected $position")
        // Finds the snapped view again, and DataBindingUtil.bind gives its binding; the footer row
        // is not a VideoItemPlayerBinding and is skipped. position indexes the snapshot items, so
        // it has to be a video row.
        val view = mSnapHelper.findSnapView(layoutManager)!!
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        if (binding is VideoItemPlayerBinding) {
            itemDataBinding = binding
            val items = mAdapter.snapshot().items
            val bean = items[position]
            // Hands the manager up to five urls around the current page for preloading before
            // asking it for the current url's player.
            val urlList = initUrlList(position, 5, items)
            VideoPlayerManager.getInstance(this).setPreloadParams(urlList)
            val wrapper = VideoPlayerManager.getInstance(this).getPlayer(bean.video_url)
            if (wrapper != null) {
                itemDataBinding?.tcvVideoView?.statusListener = object :
                    TXVodPlayerWrapper.StatusListener {
                    // The listener is set on each newly selected row, so only the selected video
                    // reports play end with its own bean id.
                    override fun onStatusChanged(status: Int) {
                        // The task is saved only at the end of the video, and only when this
                        // screen was opened with a day task id.
                        if (status == TXLiveConstants.PLAY_EVT_PLAY_END) {
                            if (dayTaskId.isNotBlank()) {
                                videoModel.saveTaskStatus(dayTaskId, bean.id)
                            }
                        }
                    }
                }
                // The view gets the wrapper for this url, and then stop is called on it.
                itemDataBinding?.tcvVideoView?.setVodPlayerWrapper(wrapper)
                itemDataBinding?.tcvVideoView?.stop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selected row's view is released before the manager releases its players.
        itemDataBinding?.tcvVideoView?.release()
        VideoPlayerManager.getInstance(this@NearActivity).release()
    }

    override fun onPause() {
        super.onPause()
        // Stops only the selected row's video.
        itemDataBinding?.tcvVideoView?.stop()
    }

    override fun onResume() {
        super.onResume()
        itemDataBinding?.tcvVideoView?.resume()
        // Reloads the task config each time the screen returns to the front, which feeds the
        // taskConfig observer for viewDayAction.
        videoModel.loadConfig()
    }


    fun updateProgress() {
        // Example: with a non-blank dayTaskId, maxSize 5 and finishNum 2, the bar shows "2/5".
        // When finishNum reaches 5, the bar and text are hidden.
        val showProgress = dayTaskId.isNotBlank() && maxSize > 0 && maxSize > finishNum
        if (showProgress) {
            mDataBinding.progress1.max = maxSize
            mDataBinding.progress1.progress = finishNum
            mDataBinding.tvProgress.text = "$finishNum/$maxSize"
            mDataBinding.tvProgress.isVisible = true
        } else {
            mDataBinding.tvProgress.isVisible = false
        }
        mDataBinding.progress1.isVisible = showProgress
    }

    fun requestLocation() {
        val hasPermissionLocation =
            packageManager.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                packageName
            ) == PackageManager.PERMISSION_GRANTED
        // Only fine location is checked. If the request is refused, startLocation is never called.
        if (!hasPermissionLocation) { // 申请权限
            com.yanzhenjie.permission.AndPermission.with(this)
                .runtime().permission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onGranted {
                    // 开始定位
                    LocationHelper.getInstance().startLocation()
                }
                .start()
        } else {
            LocationHelper.getInstance().startLocation()
        }
    }

    /**
     * The dialog's callback passes the new comment count, which is written into the item before
     * its row at position is redrawn.
     */
    fun showUserComment(item: VideoInfoBean, position: Int, showTitle: Boolean = false) {
        XPopup.Builder(this)
            .asCustom(CommentDialog(item, this@NearActivity, showTitle) {
                item.comment_num = it
                mAdapter.notifyItemChanged(position)
            })
            .show()
    }
}
