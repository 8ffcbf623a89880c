/*
 * Backs a paged video feed and the follow, like and daily-task actions shown beside it. loadData
 * builds a Pager whose factory creates a VideoSource on the "push" tab, reading needAddress,
 * isTask and the shared location at that moment. So those values should be set before the feed
 * loads or refreshes. Each action runs through the request helper: a success is posted to its own
 * LiveData, and a failure's message goes to hintMsg.
 */
package com.zalbelor.video.index

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.FollowBean
import com.zalbelor.video.bean.LikeBean
import com.zalbelor.video.bean.TaskConfig
import com.zalbelor.video.bean.TaskResult
import com.zalbelor.video.bean.VideoInfoBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig
import com.alvotia.base.utils.MD5Util
import com.alvotia.base.viewModel.appViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData
import kotlinx.coroutines.flow.Flow

class VideoModel(application: Application) : BasePagingViewModel<VideoInfoBean>(application) {

    val needAddress = BooleanLiveData()
    val isTask = BooleanLiveData()
    val followBean = MutableLiveData<FollowBean>()
    val likeBean = MutableLiveData<LikeBean>()
    val taskConfig = MutableLiveData<TaskConfig>()
    val taskResult = MutableLiveData<TaskResult>()
    /**
     * Stops saveTaskStatus from overlapping itself; both the success and error callbacks clear it,
     * so a later call can run.
     */
    var isLoading = false

    fun follow(userId: Int) {
        request({
            VideoNetwork.api.followUser(
                userId
            )
        }, {
            // Copies the requested id onto the result so observers of followBean can tell which
            // user it applies to.
            it.userId = userId
            followBean.value = it
        }, { hintMsg.value = it.msg })
    }

    override fun loadData(requestMap: HashMap<String, Any>?): Flow<PagingData<VideoInfoBean>> {
        // Pager runs this factory each time it needs a new source, so coordinates and flags are
        // read again on every refresh.
        return Pager(pagingConfig) {
            // Fallback coordinates used while no location is known
            var lat = 39.904989
            var lng = 116.405285
            // The fallback coordinates stay only while the shared location value is null.
            appViewModel().locationBean.value?.run {
                lng = this.lng
                lat = this.lat
            }

            // Coordinates are passed only when needAddress is true; otherwise they are null and
            // the request leaves them out.
            VideoSource(
                tabKey = "push",
                long = if (needAddress.value == true) lng.toString() else null,
                lat = if (needAddress.value == true) lat.toString() else null,
                isTask = isTask.value
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun love(videoId: Int) {
        request({ VideoNetwork.api.likeVideo(videoId) }, {
            // Copies the requested id onto the result so observers can match it to the video.
            it.videoId = videoId
            likeBean.value = it
        }, { hintMsg.value = it.msg })
    }

    fun saveTaskStatus(id: String, videoId: Int) {
        // A call made while a save is still pending is dropped, not queued.
        if (isLoading) {
            return
        }
        isLoading = true
        // Requires a logged-in user, because the !! throws when loginUser is null; the value sent
        // below is this digest hashed a second time.
        val videoTask =
            MD5Util.getMD5("${id}_nlh_day_task_${appViewModel().loginUser.value!!.id}")
        request({
            VideoNetwork.api.saveDayStatus(
                id,
                MD5Util.getMD5(videoTask),
                videoId.toString()
            )
        }, {
            taskResult.value = it
            // The server message is shown only when is_finish equals 1.
            if (it.is_finish == 1) {
                hintMsg.value = it.msg
            }
            isLoading = false
        }, {
            hintMsg.value = it.msg
            isLoading = false
        })

    }

    fun loadConfig() {
        // The response goes straight into taskConfig.
        requestToLiveData({ VideoNetwork.api.finishDayTask() }, taskConfig)
    }
}
