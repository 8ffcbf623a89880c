/*
 * Shows a video's comment thread in a bottom popup that is its own lifecycle owner, so LiveData
 * observers and the paging collection stop once it is dismissed. Paged top-level comments live in
 * CommentAdapter, while comments posted during this session go into a HeaderAdapter placed above
 * it in a ConcatAdapter, followed by a load-state footer. Taps on rows, replies, the action list
 * and the input box set commentId and commentUserName, then open an input popup whose send action
 * passes that id to viewModel.sendMsg. Like, new-comment, count, hint and delete results from the
 * view model are applied back to both lists by searching their items by id.
 */
package com.zalbelor.video.comment

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zalbelor.video.R
import com.zalbelor.video.bean.CommentBean
import com.zalbelor.video.bean.LikeBean
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.databinding.VideoDialogCommentBinding
import com.zalbelor.video.databinding.VideoItemCommentBinding
import com.alvotia.base.ui.loadImage
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.ui.views.setSafeClickListener
import kotlinx.coroutines.launch

/**
 * callBack receives each non-empty comment count the view model reports; showTitle reveals the app
 * bar with the video author's avatar, nickname and the video title.
 */
class CommentDialog(
    val videoInfo: VideoInfoBean,
    context: Context,
    val showTitle:Boolean = false,
    val callBack: (String) -> Unit
) : BottomPopupView(context), LifecycleOwner {

    lateinit var bind: VideoDialogCommentBinding
    /**
     * Id of the comment being replied to, 0 for a new top-level comment; both send paths read it
     * at send time, so it must be set before showDialog or tvSend is used.
     */
    var commentId: Int = 0
    /**
     * Used only to build the input hint; empty gives the default top-level hint.
     */
    var commentUserName: String = ""
    /**
     * Built directly through the application factory's create, so each dialog instance gets a
     * fresh CommentModel that no ViewModelStore holds.
     */
    val viewModel: CommentModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance((context.applicationContext as Application))
            .create(CommentModel::class.java)
    }

    /**
     * Kept as a field because the like handler looks up row views by their global position.
     */
    val linearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * Holds comments posted during this session; it is first in the ConcatAdapter, so its indices
     * equal global positions, while paged rows are shifted by its itemCount.
     */
    private val headerAdapter by lazy {
        HeaderAdapter().apply {
            this.addChildClickViewIds(R.id.tv_reply, R.id.iv_love)
            setOnItemChildClickListener { _, view, position ->
                getItem(position)?.apply {
                    when (view.id) {
                        R.id.iv_love -> {
                            // A like on a top-level row is sent with 0 as the first argument;
                            // nested replies pass the value their own adapter supplies.
                            viewModel.love(0, this.id)
                        }

                        R.id.tv_reply -> {
                            commentId = this.id
                            commentUserName = this.user.nickname
                            showDialog()
                        }
                    }
                }
            }
            childLoveClick = { position, id ->
                viewModel.love(position, id)
            }
            childCommentClick = { id, name ->
                commentId = id
                commentUserName = name
                showDialog()
            }
            setOnItemClickListener { _, _, position ->
                getItem(position)?.apply {
                    commentId = id
                    commentUserName = user.nickname
                    showDialog()
                }
            }
        }
    }

    /**
     * One registry for the dialog's life: resumed once its view exists, destroyed on dismiss, which
     * ends the list's collection and the observers below.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * onCreate sets RESUMED, so the guard only skips the move to DESTROYED when the popup is
     * dismissed before onCreate ran and the registry is still at its initial state.
     */
    override fun dismiss() {
        super.dismiss()
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.video_dialog_comment
    }

    override fun getPopupHeight(): Int {
        // Popup height is 70% of XPopupUtils.getScreenHeight(context); a value of 2000 gives 1400.
        return (XPopupUtils.getScreenHeight(context) * 0.7).toInt()
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the observers below are registered, so they become active at once and
        // lifecycleScope can launch.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // popupImplView is the inflated video_dialog_comment layout; the !! throws if it is not a
        // data-binding layout.
        bind = DataBindingUtil.bind(popupImplView)!!
        bind.lifecycleOwner = this
        bind.ivExit.setOnClickListener {
            dismiss()
        }
        viewModel.videoId = videoInfo.id
        // Starts from the video's stored count; commentNum replaces it when the view model reports
        // a new number.
        bind.tvTitle.text = "${videoInfo.comment_num}条评论"
        bind.recyclerView.layoutManager = linearLayoutManager
        (bind.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        //评论
        val adapter = CommentAdapter().apply {
            this.addChildClickViewIds(R.id.tv_reply, R.id.iv_love)
            // Paged rows are read with peek, which returns the loaded item without triggering a
            // page load.
            setMItemChildClickListener { view, position ->
                this.peek(position)?.apply {
                    when (view.id) {
                        R.id.iv_love -> {
                            viewModel.love(0, this.id)
                        }

                        R.id.tv_reply -> {
                            commentId = this.id
                            commentUserName = this.user.nickname
                            showDialog()
                        }
                    }
                }
            }
            childLoveClick = { position, id ->
                viewModel.love(position, id)
            }
            childCommentClick = { id, name ->
                commentId = id
                commentUserName = name
                showDialog()
            }
            setMItemClickListener { _, position ->
                snapshot()[position]?.apply {
                    commentId = id
                    commentUserName = user.nickname
                    showDialog()
                }
            }
            // Returning true consumes the long press so no click is delivered after the action
            // list opens.
            setMItemLongClickListener { _, position ->
                peek(position)?.also {
                    showActionDialog(it)
                }
                true
            }
            longClick = {
                showActionDialog(it)
                true
            }
            // Header rows get the same action list as paged rows, both from their nested
            // long-press callback and from the row itself.
            headerAdapter.longClick = {
                showActionDialog(it)
                true
            }
            headerAdapter.setOnItemLongClickListener { _, _, position ->
                showActionDialog(headerAdapter.getItem(position))
                true
            }
        }
        // The footer mirrors the paged list's append state; its retry action asks the adapter to
        // re-request the failed page.
        val footerAdapter = BaseLoadFooterAdapter {
            adapter.retry()
        }
        adapter.addLoadStateListener {
            footerAdapter.loadState = it.append
        }
        // This order fixes positions: header rows first, paged rows from headerAdapter.itemCount
        // on, footer last.
        bind.recyclerView.adapter = ConcatAdapter(headerAdapter, adapter, footerAdapter)
        if(showTitle){
            findViewById<View>(R.id.appBarLayout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_avatar).let {
                it.loadImage(videoInfo.user.avatar)
            }
            findViewById<TextView>(R.id.tv_userName).apply {
                text =videoInfo.user.nickname
            }
            findViewById<TextView>(R.id.tv_content).apply {
                text = videoInfo.title
            }
        }

        // Runs in the dialog's lifecycleScope, so the collection is cancelled when dismiss moves
        // the state to DESTROYED.
        lifecycleScope.launch {
            viewModel.loadData(null).collect(PagingDataCollector(adapter))
        }

        // An empty box means a fresh top-level comment, so the reply target is cleared; with a
        // draft present the earlier target is kept.
        bind.edtContent.setOnClickListener {
            if (bind.edtContent.text.toString().length == 0) {
                commentId = 0
                commentUserName = ""
            }
            showDialog()
        }

        // Sends the box text directly with the current commentId; empty text is ignored.
        bind.tvSend.setSafeClickListener {
            val content = bind.edtContent.text.toString()
            if (content.isEmpty()) return@setSafeClickListener
            viewModel.sendMsg(content, commentId)
        }
        // All five observers are bound to this dialog's lifecycle and stop on dismiss.
        viewModel.likeCommentBean.observe(this) { onLikeChanged(adapter, it) }
        viewModel.newCommentBean.observe(this) { addNewComment(adapter, it) }
        viewModel.commentNum.observe(this, ::updateCommentNum)
        viewModel.hintMsg.observe(this, ::showHint)
        viewModel.delCommentBean.observe(this) { removeComment(adapter, it) }

    }

    /**
     * Searches the paged snapshot first, offset by the header's row count; only if that pass finds
     * nothing or throws is the header list searched with offset 0. Exceptions in either pass are
     * swallowed.
     */
    private fun onLikeChanged(adapter: CommentAdapter, bean: LikeBean) {
        LogUtils.e("=======111" + GsonUtils.toJson(bean))
        val handled = try {
            applyLikeToList(adapter.snapshot(), headerAdapter.itemCount, bean) {
                adapter.notifyItemChanged(it)
            }
        } catch (e: Exception) {
            false
        }
        if (!handled) {
            try {
                applyLikeToList(headerAdapter.data, 0, bean) {
                    headerAdapter.notifyItemChanged(it)
                }
            } catch (e: Exception) {
            }
        }
    }

    // Returns true once the liked comment has been found and refreshed. offset is where the list's
    // rows start in the ConcatAdapter.
    private fun applyLikeToList(
        items: List<CommentBean?>,
        offset: Int,
        bean: LikeBean,
        notifyChanged: (Int) -> Unit
    ): Boolean {
        // With pid 0, childId is matched against top-level ids and that row is refreshed.
        // Otherwise the parent with id pid is found, then its reply with id childId. Example: pid
        // 7, childId 42, parent at index 3 of the paged list with 2 header rows gives view
        // position 5.
        items.forEachIndexed { index, data ->
            if (bean.pid == 0) {
                if (data?.id == bean.childId) {
                    data.is_like = bean.is_like
                    data.like_num = bean.like_num
                    LogUtils.e("=======111" + GsonUtils.toJson(data))
                    notifyChanged(index)
                    return true
                }
            } else {
                if (data?.id != bean.pid) return@forEachIndexed
                LogUtils.e("=======222" + GsonUtils.toJson(data))
                data.comment.forEachIndexed { replyIndex, reply ->
                    if (reply.id == bean.childId) {
                        LogUtils.e("=======3333" + GsonUtils.toJson(reply))
                        reply.is_like = bean.is_like
                        reply.like_num = bean.like_num
                        // The reply is refreshed through the nested adapter bound to the parent's
                        // row view. If that row is not laid out, the data is still changed, but the
                        // search goes on and may return false.
                        val childView = linearLayoutManager.findViewByPosition(offset + index)
                        LogUtils.e("=======4444" + index)
                        if (childView != null) {
                            LogUtils.e("=======555")
                            DataBindingUtil.bind<VideoItemCommentBinding>(childView)?.recyclerView?.adapter?.notifyItemChanged(
                                replyIndex
                            )
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Clears the input box first, so a later tap on it resets the reply target.
     */
    private fun addNewComment(adapter: CommentAdapter, comment: CommentBean) {
        bind.edtContent.setText("")
        // top_id 0 marks a top-level comment, which is appended to the header list; the list then
        // scrolls back to position 0.
        if (comment.top_id == 0) {
            headerAdapter.addData(comment)
            linearLayoutManager.scrollToPosition(0)
        } else {
            // Both the paged and header lists are searched with no early exit, and the reply is
            // appended to each parent whose id matches top_id; openPosition is called with that
            // parent's index and id.
            adapter.snapshot().forEachIndexed { index: Int, topComment: CommentBean? ->
                topComment?.also {
                    if (topComment.id == comment.top_id) {
                        linearLayoutManager.getChildAt(index)
                        // A parent with no replies gets a new list holding just this one.
                        if (topComment.comment.isNullOrEmpty()) {
                            topComment.comment = arrayListOf<CommentBean>(comment)
                            adapter.openPosition(index, topComment.id)
                        } else {
                            topComment.comment.add(comment)
                            adapter.openPosition(index, topComment.id)
                        }

                    }
                }
            }
            headerAdapter.data.forEachIndexed { index: Int, topComment: CommentBean ->
                topComment?.also {
                    if (topComment.id == comment.top_id) {
                        linearLayoutManager.getChildAt(index)
                        if (topComment.comment.isNullOrEmpty()) {
                            topComment.comment = arrayListOf<CommentBean>(comment)
                            headerAdapter.openPosition(index, topComment.id)
                        } else {
                            topComment.comment.add(comment)
                            headerAdapter.openPosition(index, topComment.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty counts are ignored; otherwise the caller is told and the title updated.
     */
    private fun updateCommentNum(num: String) {
        if (!TextUtils.isEmpty(num)) {
            callBack(num)
            bind.tvTitle.text = "${num}条评论"
        }
    }

    /**
     * Empty messages produce no toast.
     */
    private fun showHint(hintMsg: String) {
        if (TextUtils.isEmpty(hintMsg)) return
        ToastUtils.showShort(hintMsg)
    }

    /**
     * Both lists are tried independently and any exception is swallowed, so a failure in one does
     * not stop the other.
     */
    private fun removeComment(adapter: CommentAdapter, delComment: ActionBean) {
        try {
            removeFromAdapter(adapter, delComment)
        } catch (e: Exception) {
        }
        try {
            removeFromHeader(delComment)
        } catch (e: Exception) {
        }
    }

    /**
     * A top-level match in the paged list is only marked with is_delete = 1 and its row refreshed,
     * so the row stays; a reply match is removed from its parent's list and the parent row
     * refreshed.
     */
    private fun removeFromAdapter(adapter: CommentAdapter, delComment: ActionBean) {
        val list = adapter.snapshot()
        list.forEachIndexed { index: Int, comment: CommentBean? ->
            if (delComment.topId == 0) {
                if (comment?.id == delComment.id) {
                    comment.is_delete = 1
                    adapter.notifyItemChanged(index)
                    return
                }
            } else {
                if (comment?.id == delComment.topId) {
                    val data = comment.comment
                    var position = -1
                    LogUtils.e("=======222" + GsonUtils.toJson(comment))
                    // If several replies share the id, the last match wins; -1 means none, and the
                    // search goes on to later rows.
                    data.forEachIndexed { j, reply ->
                        if (reply.id == delComment.id) {
                            position = j
                        }
                    }
                    LogUtils.e("=======3333=== " + index + "===" + position)
                    if (position != -1) {
                        data.removeAt(position)
                        adapter.notifyItemChanged(index)
                        return
                    }
                }
            }
        }
    }

    /**
     * Unlike the paged list, a deleted top-level header comment is removed as a row; a deleted
     * reply is dropped from its parent's list and the parent row refreshed.
     */
    private fun removeFromHeader(delComment: ActionBean) {
        val data = headerAdapter.data
        data.forEachIndexed { index: Int, comment ->
                if (delComment.topId == 0) {
                    if (comment?.id == delComment.id) {
                        headerAdapter.removeAt(index)
                        return
                    }
                } else {
                    if (comment?.id == delComment.topId) {
                        val childList = comment.comment
                        var position = -1
                        LogUtils.e("=======222" + GsonUtils.toJson(comment))
                        childList.forEachIndexed { j, reply ->
                            if (reply.id == delComment.id) {
                                linearLayoutManager.getChildAt(index)
                                LogUtils.e("=======4444" + index)
                                position = j
                            }
                        }
                        LogUtils.e("=======3333=== " + index + "===" + position)
                        if (position != -1) {
                            childList.removeAt(position)
                            headerAdapter.notifyItemChanged(index)
                            return
                        }
                    }

                }
        }
    }

    /**
     * Reply and copy are always offered; report only when is_report, delete only when
     * is_show_delete. The chosen label picks the branch.
     */
    fun showActionDialog(item: CommentBean) {
        val actions = mutableListOf("回复", "复制")
        if (item.is_report) {
            actions.add("举报")
        }
        if (item.is_show_delete) {
            actions.add("删除")
        }
        XPopup.Builder(context).asBottomList(
            "", actions.distinct().toTypedArray(), null
        ) { _: Int, text: String? ->
            when (text) {
                "回复" -> {
                    commentId = item.id
                    commentUserName = item.user.nickname
                    showDialog()
                }

                "举报" -> {
                    ToastUtils.showShort("暂不支持举报")
                }

                "复制" -> {
                    ClipboardUtils.copyText(item.content)
                    ToastUtils.showShort("复制成功")
                }

                "删除" -> {
                    // The list changes only when the view model later posts to delCommentBean.
                    viewModel.delComment(item.top_id, item.id)

                }
            }
        }.show()

    }

    /**
     * The hint names the reply target, or shows the default text when commentUserName is empty.
     * EdtDialog starts from the current draft; its first callback copies text back into the box so
     * the draft survives closing, and its second sends with commentId as read at that moment.
     */
    fun showDialog() {
        val hintMsg = if (commentUserName.isEmpty()) "文明评论" else "回复 @${commentUserName}:"
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(true)
            .autoOpenSoftInput(true)
            .asCustom(EdtDialog(context,
                bind.edtContent.text.toString(),
                hintMsg,
                { content -> bind.edtContent.setText(content) },
                { content ->
                    viewModel.sendMsg(content, commentId)
                }))
            .show()
    }

}
