/*
 * A vertically paged video feed: Paging data from VideoModel fills VideoAdapter, which is chained
 * with a load-state footer in a ConcatAdapter, and a PagerSnapHelper makes each item a full-screen
 * page. When scrolling settles, the snapped page is bound and given a player wrapper by a player
 * manager chosen from the tab position, with a window of nearby URLs handed over for preloading.
 * Like, follow and comment results are written back into the adapter's snapshot items, and only
 * the current page is redrawn. Pause, resume and destroy stop, reattach or release the player of
 * the last selected page, so mLastPositionInIDLE and itemDataBinding are shared across scrolling,
 * observers and lifecycle.
 */
package com.zalbelor.video.index

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.video.R
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.comment.CommentDialog
import com.zalbelor.video.databinding.VideoFragmentPagingListBinding
import com.zalbelor.video.databinding.VideoItemPlayerBinding
import com.zalbelor.video.wight.VideoPlayerManager
import com.zalbelor.video.wight.VodPlayerManager
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.http.AppException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoIndexFragment :
    BaseViewFragment<VideoFragmentPagingListBinding>(R.layout.video_fragment_paging_list) {

    /**
     * Read from the "position" argument in initWidget. 0 picks VideoPlayerManager, config loading
     * and the task button; any other value picks VodPlayerManager, and 1 also sets needAddress.
     */
    var fragmentPosition = 0
    /**
     * Set while a refresh is seen loading, so the end of that refresh stops the spinner and
     * chooses empty or content once; append loads leave it untouched.
     */
    var isRefreshing = false

    /**
     * Binding of the page last passed to onPageSelectedMethod; onPause, onResume and onDestroy
     * reach its player view through it, and it stays null until a page settles.
     */
    var itemDataBinding: VideoItemPlayerBinding? = null
    /**
     * The like listener returns early for an already liked item, so it only ever sends a like,
     * while a viewLove click calls love without that check.
     */
    val mAdapter by lazy {
        VideoAdapter().apply {
            addChildClickViewIds(
                R.id.viewLove,
                R.id.viewShare,
                R.id.iv_avatar,
                R.id.iv_follow,
                R.id.viewGoods,
                R.id.viewConment,
                R.id.tvDesContent,
                R.id.viewActionDouying

            )
            likeListener = object : VideoAdapter.LikeListener {
                override fun onLike(item: VideoInfoBean) {
                    if (item.is_like) return
                    videoModel.love(item.id)
                }

            }
            this.setMItemChildClickListener(this@VideoIndexFragment.mItemChildClickListener)
        }
    }

    /**
     * Stays -1 until a page first settles. It stops a page from being selected twice, decides
     * which row the observers redraw, and is the page restored in onResume.
     */
    private var mLastPositionInIDLE: Int = -1
    private val mSnapHelper by lazy { PagerSnapHelper() }
    //列表Fragment指定的ViewModel为列表的ViewModel
    override fun getFragmentViewModel(): BaseViewModel? = videoModel

    /**
     * Created through viewModels, so the model is scoped to this fragment; each tab instance gets
     * its own.
     */
    val videoModel: VideoModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * 列表底部显示加载状态的FooterAdapter
     */
    open fun getFooterAdapter(): LoadStateAdapter<*>? {
        // The footer's retry action asks the paging adapter to retry the failed load.
        return BaseLoadFooterAdapter() {
            mAdapter.retry()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        arguments?.let {
            fragmentPosition = it.getInt("position")
        }
        // Must come after fragmentPosition is read from the arguments, or every tab would see 0.
        videoModel.needAddress.value = fragmentPosition==1
        mSnapHelper.attachToRecyclerView(mViewBinding.recyclerView)
        mViewBinding.stateLayout.showContent()
        mViewBinding.smartRefresh.setColorSchemeColors(resources.getColor(com.alvotia.base.R.color.colorPrimary))
        mViewBinding.recyclerView.apply {
            layoutManager = this@VideoIndexFragment.layoutManager
            val footerAdapter = getFooterAdapter()
            if (footerAdapter == null) {
                adapter = mAdapter
            } else {
                // Inside apply, layoutManager is the RecyclerView's own, just set to a
                // LinearLayoutManager, so view types are isolated and footer types cannot clash
                // with item types.
                val config = ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(layoutManager is LinearLayoutManager)
                    .build()
                val adapter =
                    ConcatAdapter(config, mAdapter, footerAdapter)
                // The footer follows only the append state; refresh state drives the spinner and
                // state layout below.
                mAdapter.addLoadStateListener {
                    footerAdapter.loadState = it.append
                }
                this.adapter = adapter
            }
            //禁掉指定条目的刷新动画
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        mViewBinding.smartRefresh.setOnRefreshListener { mAdapter.refresh() }
        // A refresh failing with an AppException of status 401 raises tokenInvalid on the shared
        // event model; other AppException statuses do nothing here, and any other error is only
        // printed.
        mAdapter.addLoadStateListener {
            when (val state = it.refresh) {
                is LoadState.Error -> {
                    if (state.error is AppException) {
                        val appException = state.error as AppException
                        if (appException.status == 401) {
                            eventViewModel.tokenInvalid.value = true
                        }
                    } else {
                        state.error.printStackTrace()
                    }
                }

                is LoadState.Loading -> {
                }

                else -> {}
            }
        }
        // Example: refresh Loading turns the spinner on and sets isRefreshing; a later NotLoading
        // with 0 items shows the empty layout, while an Error or a non-empty list shows content.
        lifecycleScope.launch {
            mAdapter.loadStateFlow.collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                if (refreshState is LoadState.Loading) {
                    mViewBinding.smartRefresh.isRefreshing = true
                    isRefreshing = true
                } else {
                    //刷新结束后，列表为空时显示空布局，否则显示内容
                    if (isRefreshing) {
                        isRefreshing = false
                        mViewBinding.smartRefresh.isRefreshing = false
                        val showNullEmpty =
                            refreshState is LoadState.NotLoading && mAdapter.itemCount == 0
                        if (showNullEmpty) {

                            mViewBinding.stateLayout.showEmpty()
                        } else {
                            mViewBinding.stateLayout.showContent()
                        }
                    }

                }
            }
        }
        mViewBinding.recyclerView.itemAnimator?.apply { (this as? SimpleItemAnimator)?.supportsChangeAnimations = false }
        layoutManager.scrollToPosition(0)
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /**
             * 滑动状态改变时回调
             * @param recyclerView  被滑动的RecyclerView
             * @param newState      滑动的状态
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The snap view is the page the PagerSnapHelper would settle on, so its
                        // adapter position is the page now on screen.
                        val snapView = mSnapHelper.findSnapView(layoutManager)
                        LogUtils.e("========onScrollStateChanged1")
                        snapView?.let {
                            LogUtils.e("========onScrollStateChanged2")
                            val position = recyclerView.getChildAdapterPosition(it)
                            // Settling again on the same page does nothing, so the player is not
                            // rebound on repeated idle events.
                            if (mLastPositionInIDLE != position) {
                                onPageSelectedMethod(position)
                                mLastPositionInIDLE = position
                            }
                        }
                    }
                }
            }

            /**
             * 滚动时回调
             * @param recyclerView  被滑动的RecyclerView
             * @param dx            x轴方向上的偏移量
             * @param dy            y轴方向上的偏移量
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //滑到顶部或底部时，按停止滑动处理一次
                if (!recyclerView.canScrollVertically(1)|| !recyclerView.canScrollVertically(-1)) {
                    // At either end of the list, each onScrolled call is treated as a stop; the
                    // position check above keeps this from selecting the same page again.
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        })

        mViewBinding.viewDayAction.setSafeClickListener {
            doIntent("/app/day_task")
        }
    }

    private fun onPageSelectedMethod(position: Int) {
        LogUtils.e("onPageSelected ${position}")
        // The view is found again here rather than passed in, and DataBindingUtil.bind returns the
        // binding of that item layout.
        val view: View = mSnapHelper.findSnapView(layoutManager)!!
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
       if (binding is VideoItemPlayerBinding){
           itemDataBinding = binding
           val list = mAdapter.snapshot().items
           // Up to five URLs around the page are preloaded; see initUrlList for how the window is
           // placed.
           val urls = initUrlList(position, 5, list)
           // Tab 0 uses VideoPlayerManager and any other tab VodPlayerManager, as in onDestroy and
           // onResume; the wrapper is attached and stopped, not started.
           if (fragmentPosition == 0){
               VideoPlayerManager.getInstance(requireContext()).setPreloadParams(urls)
               // list[position] needs position to be inside the current snapshot.
               val playerWrapper = VideoPlayerManager.getInstance(requireContext()).getPlayer(list[position].video_url)
               if (playerWrapper != null) {
                   itemDataBinding?.tcvVideoView?.setVodPlayerWrapper(playerWrapper)
                   itemDataBinding?.tcvVideoView?.stop()
               }
           }else{
               VodPlayerManager.getInstance(requireContext()).setPreloadParams(urls)
               val playerWrapper = VodPlayerManager.getInstance(requireContext()).getPlayer(list[position].video_url)
               if (playerWrapper != null) {
                   itemDataBinding?.tcvVideoView?.setVodPlayerWrapper(playerWrapper)
                   itemDataBinding?.tcvVideoView?.stop()
               }
           }
       }
    }

    /**
     * Picks up to count items starting one before position, moved back so the window fits the
     * list. With 20 items and count 5: position 0 gives items 0..4, position 10 gives 9..13,
     * position 18 gives 15..19; with 3 items and position 1, start -2 is clamped to 0, giving
     * 0..2. An empty list returns an empty list.
     */
    private fun initUrlList(
        position: Int,
        count: Int,
        items: List<VideoInfoBean>
    ): MutableList<String> {
        var startIdx = position - 1
        if (startIdx + count > items.size){
            startIdx = items.size - count
        }
        if (startIdx < 0){
            startIdx = 0
        }
        var addCount = 0
        val ret = mutableListOf<String>()
        var idx = startIdx
        while (idx < items.size && addCount < count) {
            ret.add(items[idx].video_url)
            idx++
            addCount++
        }
        return ret
    }

    /**
     * The first visible load triggers a refresh; loadData is left empty so nothing loads twice.
     */
    override fun lazyLoadData() {
        loadRefresh()
    }

    override fun loadData() {}

    /**
     * Null means the model loads without extra parameters.
     */
    open fun getParams(): HashMap<String, Any>? = null

    /**
     * Each call starts another collection in lifecycleScope, and every PagingData it emits
     * replaces what the adapter shows.
     */
    fun loadRefresh() {
        lifecycleScope.launch {
            videoModel.loadData(getParams()).collect {
                mAdapter.submitData(it)
            }
        }
    }

    /**
     * peek reads an item without triggering a page load; a null item, as for a placeholder, makes
     * the click do nothing.
     */
    var mItemChildClickListener: ((view: View, position: Int) -> Unit)? = { view, position ->  mAdapter.peek(position)?.apply {
        when (view.id) {
            R.id.viewLove -> {
                videoModel.love(this.id)
            }

            R.id.viewShare -> {

            }

            R.id.iv_avatar -> {

            }

            R.id.iv_follow -> {
                // Follow is sent by user_id; the result comes back through followBean.
                videoModel.follow(this.user_id)
            }

            R.id.viewConment -> {
                showUserComment(this, position)
            }

            R.id.viewGoods -> {
                val bundle = Bundle()
                // The goods detail page receives the item's goods id under "goodId".
                bundle.putInt("goodId", this.goods_info.id)
                doIntent("/goods/detail", bundle)
            }

            R.id.tvDesContent -> {
                showUserComment(this, position, true)
            }

            R.id.viewActionDouying -> {
                // When the user has no douyin_number, a fixed default number is put into the
                // profile link.
                val douyinNumber = user.douyin_number ?: "12345678901"
                //com.ss.android.ugc.live 抖音火山版
                //com.ss.android.article.video 西瓜播放器
                //com.ss.android.ugc.aweme 抖音
                val uri =
                    if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {
                        "snssdk1128://user/profile/${douyinNumber}"
                    } else if (AppUtils.isAppInstalled("com.ss.android.article.video")) {
                        "snssdk1112://user/profile/${douyinNumber}"
                    } else if (AppUtils.isAppInstalled("com.ss.android.ugc.live")) {
                        "snssdk1112://profile?id=${douyinNumber}"
                    } else {
                        null
                    }
                // The first installed app in the order checked decides the link scheme; if none is
                // installed, uri is null and a toast asks the user to install the app.
                uri?.let {
                    LogUtils.e("douying==uri$it")
                    val intent = Intent()
                    intent.data = Uri.parse(it)
                    // NEW_TASK lets the external app open in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    doIntent(intent)
                } ?: showToast("请先安装抖音")
            }

        }
    }}

    override fun createObserver() {
        // Every loaded item by that user gets the new follow flag, but only the page on screen is
        // redrawn; other rows pick up the changed bean when they are bound again.
        videoModel.followBean.observe(this){
            mAdapter.snapshot().items.forEachIndexed { index, bean ->
                if (bean.user.id == it.userId){
                    bean.is_follow = it.is_follow
                    if (mLastPositionInIDLE == index)
                        mAdapter.notifyItemChanged(index)
                }
            }
        }
        // Matches by video id and copies both like flag and count; as with follows, only the
        // current page is redrawn.
        videoModel.likeBean.observe(this){
            mAdapter.snapshot().items.forEachIndexed { index, bean ->

                if (bean.id == it.videoId){
                    bean.is_like = it.is_like
                    bean.like_num = it.like_num
                    if (mLastPositionInIDLE == index)
                        mAdapter.notifyItemChanged(index)
                }
            }
        }
        eventViewModel.releaseVideoSuccess.observe(this){
            // A successful video release reloads the feed from the start.
            mAdapter.refresh()
        }
        videoModel.taskConfig.observe(this){
            if (it.is_finish){
            }
            // The task button is shown only on tab 0, the tab that loads the config, and dimmed to
            // half opacity once the task is finished. This observer never hides it.
            if (it.is_show && fragmentPosition == 0){
                mViewBinding.viewDayAction.visibility = View.VISIBLE
                mViewBinding.viewDayAction.alpha = if (it.is_finish) 0.5f else 1f
            }
        }
    }

    fun showUserComment(item: VideoInfoBean, position: Int, showTitle: Boolean = false){
        // The dialog reports the new comment count, which is written into the item before its row
        // is redrawn.
        XPopup.Builder(requireContext()).asCustom(CommentDialog(item, requireContext(), showTitle) {
            item.comment_num = it
            mAdapter.notifyItemChanged(position)
        }).show()
    }

    /**
     * One lazy instance serves both the RecyclerView and the snap view lookups, so both see the
     * same layout.
     */
    val layoutManager : LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The current page's player view is released before the chosen manager destroys all its
        // players.
        itemDataBinding?.tcvVideoView?.release()
        if (fragmentPosition == 0){
            VideoPlayerManager.getInstance(requireContext()).destroyAllPlayer()
        }else{
            VodPlayerManager.getInstance(requireContext()).destroyAllPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        itemDataBinding?.tcvVideoView?.apply {
            // Stopping on pause keeps playback from continuing while the fragment is hidden.
            stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // When this tab's manager is marked paused and a page was already selected, the flags are
        // swapped, this manager cleared and the other set, and the page is selected again to
        // reattach a player. Otherwise, or for tabs above 1, the current player is only stopped.
        if (fragmentPosition == 0
            && VideoPlayerManager.getInstance(requireContext()).isPause) {
            if (mLastPositionInIDLE != -1){
                VideoPlayerManager.getInstance(requireContext()).isPause = false
                VodPlayerManager.getInstance(requireContext()).isPause = true
                onPageSelectedMethod(mLastPositionInIDLE)
            }

        } else if (fragmentPosition == 1
            && (VodPlayerManager.getInstance(requireContext()).isPause
                    || VodPlayerManager.getInstance(requireContext()).isPause)) {
            if (mLastPositionInIDLE != -1){
                VodPlayerManager.getInstance(requireContext()).isPause = false
                VideoPlayerManager.getInstance(requireContext()).isPause = true
                onPageSelectedMethod(mLastPositionInIDLE)
            }
        }else{
            itemDataBinding?.tcvVideoView?.stop()
        }
        if (fragmentPosition == 0){
            // Tab 0 reloads the task config on every resume, which updates the task button.
            videoModel.loadConfig()
        }
    }

    companion object  {
        /**
         * The tab position travels in the arguments under "position" and is read back in
         * initWidget.
         */
        fun newInstance(position: Int): VideoIndexFragment{
            val args = Bundle()
            val fragment = VideoIndexFragment()
            args.putInt("position",position)
            fragment.arguments = args
            return fragment
        }
    }
}
