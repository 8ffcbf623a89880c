/*
 * Shows one video passed in as videoInfo. initWidget fills in the player, caption, location, goods
 * card and author row, and sends taps to clickView. Like and follow requests go through
 * PreViewModel, whose LiveData results are written back into the same videoInfo object; setNewView
 * then redraws the icons and counts from it, and CommentNumUpdater does the same for the comment
 * count. A delete icon, visible only to the video's owner, opens a confirmation popup, and the
 * page finishes when a matching deleted id arrives on the shared event model. The player view is
 * stopped and resumed with the page lifecycle and released on destroy.
 */
package com.zalbelor.video.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.video.R
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.comment.CommentDialog
import com.zalbelor.video.databinding.VideoActivityPreviewPlayerBinding
import com.zalbelor.video.wight.TXVodPlayerWrapper
import com.zalbelor.video.wight.VideoPlayerManager
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.avatarUrl
import com.alvotia.base.ui.imgUrlOrDefault
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findTopView

@Route(path = "/video/player")
class VideoPreviewActivity :
    BaseViewActivity<VideoActivityPreviewPlayerBinding>(R.layout.video_activity_preview_player),
    View.OnClickListener {

    /**
     * This is filled from route extras and stays null if none was given. In that case the video,
     * author and goods views are never filled and clickView does nothing.
     */
    @Autowired
    @JvmField
    var videoInfo: VideoInfoBean? = null

    /**
     * This is built with the application-scoped AndroidViewModel factory. It is returned by
     * getPageViewModel for the base class, and DeleteConfirmListener reads it to send the delete.
     */
    val viewModel: PreViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun loadData() {}

    override fun createObserver() {
        super.createObserver()
        // Each result changes videoInfo in place rather than replacing it, so the setNewView call
        // that follows reads the new follow or like state.
        viewModel.followBean.observe(this) { followBean ->
            videoInfo?.is_follow = followBean.is_follow
            setNewView()
        }
        viewModel.likeBean.observe(this) {
            videoInfo?.is_like = it.is_like
            videoInfo?.like_num = it.like_num
            setNewView()
        }
        // The match is on id, so a deleted id for another video leaves this page open, and a null
        // videoInfo never matches a non-null id.
        eventViewModel.delVideoId.observe(this) {
            if (it == videoInfo?.id) {
                finish()
            }
        }
    }

    /**
     * This is lazy, so the wrapper is created only when initWidget first binds a video.
     */
    private val player by lazy {
        TXVodPlayerWrapper(this)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("")
        (backView as? ImageView)?.setImageResource(R.mipmap.base_icon_back_white)
        // The toolbar's more icon becomes a delete button. The popup is built only when videoInfo
        // is set, and its confirm handler carries that same bean.
        findTopView<ImageView>(R.id.tool_iv_action_more)?.apply {
            setImageResource(R.drawable.picture_icon_delete)
            setSafeClickListener {
                videoInfo?.let { info ->
                    (XPopup.Builder(this@VideoPreviewActivity)
                        .asCustom(CustomPopup(this@VideoPreviewActivity)) as CustomPopup).apply {
                        setContent("是否删除该视频")
                        setCancelText("取消")
                        setConfirmText("确认").setCustomListener(DeleteConfirmListener(this@VideoPreviewActivity, info))
                        show()
                    }
                }
            }
        }

        findTopView<View>(R.id.tool_view_action_more)?.apply {
            val loginId = appViewModel.loginUser.value?.id
            // The logged-in id is compared with the author's id turned into text, so "42" against
            // 42 makes the action visible. A missing login or missing author hides it.
            val isSelf = loginId != null && loginId == this@VideoPreviewActivity.videoInfo?.user?.id?.toString()
            setVisibility(if (isSelf) View.VISIBLE else View.GONE)
        }

        videoInfo?.let {
            mDataBinding.tcvVideoView.setIvCover(it.view_url)
            player.setPlayUrl(it.video_url)
            mDataBinding.tcvVideoView.setVodPlayerWrapper(player)
            mDataBinding.tvDesContent.text = it.title
            mDataBinding.tvLocation.text = it.address
            mDataBinding.tvLocation.visibility = if (TextUtils.isEmpty(it.address)) View.GONE else View.VISIBLE
            mDataBinding.tcvVideoView.setIvCover(it.view_url)

            mDataBinding.likeView.setOnPlayPauseListener {
                mDataBinding.tcvVideoView.togglePlayback()
            }
            // A like is sent only while the video is not yet liked, so repeated likes from the
            // player view do not repeat the request.
            mDataBinding.likeView.setOnLikeListener {
                if (this.videoInfo?.is_like == false){
                    viewModel.love(videoInfo!!.id)
                }
            }

            mDataBinding.tvUserName.text = "@${it.user.nickname}"
            // The goods card is shown only when goods_info exists, so the viewGoods branch in
            // clickView can only be tapped with goods_info present.
            if (it.goods_info != null) {
                mDataBinding.viewGoods.visibility = View.VISIBLE
                mDataBinding.ivGoodImage.imgUrlOrDefault = it.goods_info.goods_master_image
                mDataBinding.tvGoodName.text = it.goods_info.goods_name
                mDataBinding.tvGoodPrice.text = it.goods_info.shop_price_text
            } else {
                mDataBinding.viewGoods.visibility = View.GONE
            }
            mDataBinding.viewActionDouying.visibility =
                if (TextUtils.isEmpty(it.user.douyin_number)) View.GONE else View.VISIBLE
            findTopView<ImageView>(R.id.iv_avatar)?.avatarUrl = it.user.avatar
            // Draws the starting follow, like and count state from the route data before any view
            // model result arrives.
            this.setNewView()
        }

        // Registers this activity as the click listener for each listed id, and onClick forwards
        // every tap to clickView.
        addViewOnClick(
            this,
            R.id.viewLove,
            R.id.viewShare,
            R.id.iv_avatar,
            R.id.iv_follow,
            R.id.viewGoods,
            R.id.viewConment,
            R.id.tvDesContent,
            R.id.viewActionDouying
        )
    }

    fun clickView(view: View) {
        videoInfo?.let {
            when (view.id) {
                R.id.viewLove, -> {
                    viewModel.love(it.id)
                }
                // Share and avatar taps are registered but run no action here.
                R.id.viewShare, R.id.iv_avatar -> {
                }
                R.id.iv_follow -> {
                    viewModel.follow(it.user_id)
                }
                R.id.viewConment -> {
                    showUserComment(it, 0)
                }
                R.id.viewGoods -> {
                    doIntent("/goods/detail", Bundle().apply {
                        putInt("goodId", it.goods_info.id)
                    })
                }
                R.id.tvDesContent -> {
                    showUserComment(it, 0, true)
                }
                R.id.viewActionDouying -> {
                    // If the author has no number, the fixed fallback is used. initWidget hides
                    // this button when the number is empty.
                    val douyinNumber = it.user.douyin_number ?: "10000000001"
                    // Installed packages are checked in the order written, and the first match
                    // picks the deep-link form. If none is installed, uri stays null and the toast
                    // branch runs.
                    val uri = if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {//抖音
                        "snssdk1128://user/profile/$douyinNumber"
                    } else if (AppUtils.isAppInstalled("com.ss.android.article.video")) {//西瓜视频
                        "snssdk1112://user/profile/$douyinNumber"
                    } else if (AppUtils.isAppInstalled("com.ss.android.ugc.live")) {//火山视频
                        "snssdk1112://profile?id=$douyinNumber"
                    } else null
                    uri?.let { u ->
                        LogUtils.e("douying==uri$u")
                        val intent = Intent()
                        intent.setData(Uri.parse(u))
                        // NEW_TASK lets the deep link open another app's activity in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        doIntent(intent)
                    } ?: kotlin.run {
                        showToast("请先安装抖音")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The CommentNumUpdater given to the dialog writes new counts into item and then calls
     * setNewView, which reads videoInfo. Counts therefore show only when item is that same object,
     * as both callers here pass it.
     */
    fun showUserComment(item: VideoInfoBean, position: Int, showTitle: Boolean = false) {
        XPopup.Builder(this).asCustom(
            CommentDialog(
                item, this, showTitle,
                CommentNumUpdater(item, this)
            )
        ).show()
    }

    override fun onClick(v: View) {
        clickView(v)
    }

    /**
     * Releases this page's video view and then the shared player manager, after the base class
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.tcvVideoView.release()
        VideoPlayerManager.getInstance(this).release()
    }

    /**
     * Pairing stop here with resume in onResume keeps playback running only while the page is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.tcvVideoView.stop()
    }


    override fun onResume() {
        super.onResume()
        mDataBinding.tcvVideoView.resume()
    }

    /**
     * A crossfade of 1 shows the filter view's second image and 0 shows its first, so the follow
     * and like icons switch with the booleans. The counts are shown exactly as the strings stored
     * on the bean.
     */
    fun setNewView(){
        videoInfo?.let {
            findTopView<ImageFilterView>(R.id.iv_follow)?.setCrossfade(if (it.is_follow) 1f else 0f)
            findTopView<ImageFilterView>(R.id.iv_love)?.setCrossfade(if (it.is_like) 1f else 0f)
            findTopView<TextView>(R.id.tv_love_number)?.text = it.like_num
            findTopView<TextView>(R.id.tv_conment_number)?.text = it.comment_num
        }
    }
}
