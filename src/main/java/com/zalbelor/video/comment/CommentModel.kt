/*
 * Holds the paged comment list for one video and the actions taken on its comments. loadData
 * builds a Pager whose factory creates a new CommentSource from the current videoId and caches the
 * flow in viewModelScope, so videoId must be set before paging starts. love, delComment and
 * sendMsg each make one network call through request. On success they publish to their own
 * LiveData field, and on failure they put the error message in hintMsg.
 */
package com.zalbelor.video.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.CommentBean
import com.zalbelor.video.bean.LikeBean
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig
import com.alvotia.base.viewModel.request
import kotlinx.coroutines.flow.Flow

class CommentModel(application: Application) : BasePagingViewModel<CommentBean>(application) {

    /**
     * Read each time the pager creates a source, and also used by sendMsg; it stays 0 until a
     * caller sets it.
     */
    var videoId: Int = 0
    val commentNum: StringLiveData = StringLiveData()
    val newCommentBean: MutableLiveData<CommentBean> = MutableLiveData()
    val likeCommentBean: MutableLiveData<LikeBean> = MutableLiveData()
    val delCommentBean: MutableLiveData<ActionBean> = MutableLiveData()

    override fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<CommentBean>> {
        return Pager(
            pagingConfig
        ) {
            CommentSource(videoId)
        }
            .flow
            .cachedIn(viewModelScope)
    }

    fun love(pid: Int, childId: Int) {
        request({
            VideoNetwork.api.likeComment(childId)
        }, {
            // The request carries only childId, so both ids are copied onto the response to let
            // observers find the liked row.
            it.pid = pid
            it.childId = childId
            likeCommentBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }

    fun delComment(pid: Int, childId: Int) {
        request({
            VideoNetwork.api.deleteComment(childId)
        }, {
            // Observers get only the ids and the updated count from the delete response.
            delCommentBean.value = ActionBean(pid, childId)
            commentNum.value = it.comment_num
        }, {
            hintMsg.value = it.msg
        })
    }

    fun sendMsg(content: String, pid: Int = 0) {
        request({
            VideoNetwork.api.addComment(videoId, pid, content)
        }, {
            // The returned comment and its comment_num update the list and the count together.
            newCommentBean.value = it
            commentNum.value = it.comment_num
        }, {
            hintMsg.value = it.msg
        })
    }
}
