/*
 * Sends like, follow and delete requests through launchRequest, publishing successful like and
 * follow responses as LiveData and passing failure messages to hintMsg; a successful delete also
 * posts the id to a shared view model.
 */
package com.zalbelor.video.preview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.FollowBean
import com.zalbelor.video.bean.LikeBean
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.sharedViewModel
import com.alvotia.base.viewModel.launchRequest

class PreViewModel(application: Application) : BaseViewModel(application) {
    val likeBean = MutableLiveData<LikeBean>()
    val followBean = MutableLiveData<FollowBean>()
    fun love(videoId: Int) {
        launchRequest({ VideoNetwork.api.likeVideo(videoId) }, {
            // Stamping the requested videoId onto the response lets observers tell which video the
            // result belongs to.
            it.videoId = videoId
            likeBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }

    fun follow(userId: Int) {
        launchRequest({ VideoNetwork.api.followUser(userId) }, {
            // Same stamping as in love, using the followed userId.
            it.userId = userId
            followBean.value = it
        }, {
            hintMsg.value = it.msg
        })
    }

    fun delVideo(id: Int) {
        launchRequest({ VideoNetwork.api.deleteVideo(id) }, {
            hintMsg.value = "删除成功"
            // Notify other screens that this video was removed
            sharedViewModel(this).delVideoId.value = id
        }, {
            hintMsg.value = it.msg
        })
    }
}
