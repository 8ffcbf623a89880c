/*
 * Backs a video release screen: on creation it loads the category list, and releaseVideo uploads a
 * video file and an optional cover, then publishes the form fields with the server paths it gets
 * back. The uploads run inside one coroutine on the IO dispatcher in a fixed order: video first,
 * then cover, then the publish call. Paths from successful uploads are cached in videoUploadPath
 * and coverUploadPath. A repeated call after a failed step therefore skips the uploads that
 * already succeeded. The result is reported through hintMsg, the loading LiveData, releaseSuccess
 * and a shared event flag.
 */
package com.zalbelor.video.release

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.video.VideoNetwork
import com.zalbelor.video.bean.VideoTypeBean
import com.alvotia.base.BaseNetwork
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.eventViewModel
import com.alvotia.base.viewModel.errorCode
import com.alvotia.base.viewModel.launchRequest
import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReleaseModel(application: Application) : BaseViewModel(application) {
    //视频标题/商品描述
    val title = StringLiveData()
    val goodId = StringLiveData()

    //类别
    val typeId = IntLiveData()
    //  定位地点
    val address = StringLiveData()

    //  位置信息
    val location = MutableLiveData<LocationBean>()

    //  视频上传成功的地址
    val videoUploadPath = StringLiveData()
    /**
     * Once these are set, releaseVideo reuses them and no longer uploads from the file paths it is
     * given, so uploading a different file needs them cleared first.
     */
    val coverUploadPath = StringLiveData()

    //  视频类型
    val videoTypeData = MutableLiveData<List<VideoTypeBean>>()

    /**
     * Set to true only when the publish response reports success, together with the app-wide
     * releaseVideoSuccess event.
     */
    val releaseSuccess = BooleanLiveData()

    init {
        loadVideoType()
    }

    /**
     * Called from init, so the category list starts loading as soon as the model is created; the
     * success callback replaces videoTypeData with the returned list.
     */
    fun loadVideoType() {
        launchRequest({
            VideoNetwork.api.getVideoTypes()
        }, {
            videoTypeData.value = it
        })
    }

    /**
     * 上传视频和封面，成功以后发布
     */
    fun releaseVideo(coverPath: String, videoPath: String) {
        // A null or empty title stops the release before any upload starts or any loading
        // indicator is shown.
        if (TextUtils.isEmpty(title.value)) {
            hintMsg.value = "请输入视频描述"
            return
        }

        showAppLoading.value = "上传视频中..."
        viewModelScope.launch {
            val requestResponse = runCatching {
                // Everything inside this block runs on the IO dispatcher, so LiveData updates here
                // use postValue; any exception thrown, including one from a network call, ends up
                // in the onFailure branch below.
                withContext(Dispatchers.IO) {
                    val videoNewPath =
                        if (!videoUploadPath.value.isNullOrEmpty()) videoUploadPath.value else {
                            val videoFile = File(videoPath)
                            val videoRequestFile = videoFile.asRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                            val videoPart = MultipartBody.Part.createFormData(
                                "file", videoFile.name, videoRequestFile
                            )

                            val bizBody = toRequestBody("video")
                            // Sends the file together with a text part built by toRequestBody; a
                            // failed response gives an empty string, which later blocks
                            // publishing.
                            val res = BaseNetwork.api.uploadFile(bizBody, videoPart)
                            if (res.isSuccess) {
                                val paths: List<String> = res.responseData
                                // Only the first returned path is used; an empty list throws here,
                                // and the whole release then ends in onFailure.
                                videoUploadPath.postValue(paths[0])
                                paths[0]
                            } else {
                                ""
                            }
                        }

                    val coverNewPath =
                        if (!coverUploadPath.value.isNullOrEmpty()) coverUploadPath.value else {
                            // With no cover path the cover step is skipped and gives an empty
                            // string, which still counts as success below.
                            if (TextUtils.isEmpty(coverPath)) {
                                ""
                            } else {
                                val coverFile = File(coverPath)
                                val coverRequestFile = coverFile.asRequestBody(
                                    "image/*".toMediaTypeOrNull()
                                )
                                val coverPart = MultipartBody.Part.createFormData(
                                    "file", coverFile.name, coverRequestFile
                                )
                                val bizBody = toRequestBody("store")

                                val res = BaseNetwork.api.uploadFile(bizBody, coverPart)
                                if (res.isSuccess) {
                                    val paths: List<String> = res.responseData
                                    coverUploadPath.postValue(paths[0])
                                    paths[0]
                                } else {
                                    ""
                                }
                            }
                        }

                    // Example: an empty coverPath gives true; a coverPath whose upload failed
                    // gives an empty coverNewPath, so the result is false and the publish is
                    // skipped.
                    val coverSuccess =
                        if (TextUtils.isEmpty(coverPath)) true else (coverNewPath?.isNotBlank()
                            ?: false)
                    LogUtils.e("videoNewPath")
                    // Publishing needs a non-blank video path; otherwise EmptyData is returned as
                    // a marker that an upload step failed.
                    if (videoNewPath?.isNotBlank() == true && coverSuccess) {
                        showAppLoading.postValue("提交信息中...")

                        val request =
                            HashMap<String, Any>().apply {
                                put("title", title.value)
                                put("video_url", videoNewPath)
                                put("view_url", coverNewPath)
                                put("type_id", typeId.value.toString())
                                put("address", address.value)
                                // goods_id is sent as the number 0 when no goods id is set, and
                                // otherwise as the string value.
                                put("goods_id",if (TextUtils.isEmpty(goodId.value)) 0 else goodId.value  )
                                // Coordinates and the city code are added only when a location has
                                // been set.
                                location.value?.let {
                                    put("long", it.lng.toString())
                                    put("lat", it.lat.toString())
                                    put("cityCode", it.city.toString())
                                }
                            }

                        VideoNetwork.api.publishVideo(request)
                    } else {
                        EmptyData()
                    }
                }
            }
            // Runs on the main thread after the IO block finishes, whether it succeeded or threw.
            hideAppLoading.value = true

            requestResponse.onSuccess {
                // EmptyData means an upload step failed; a response object is checked for its own
                // success flag, and its message is shown when that flag is false.
                when (it) {
                    is EmptyData -> {
                        hintMsg.value = "上传失败"
                    }
                    is BaseResResponse<*> -> {
                        if (it.isSuccess) {
                            hintMsg.value = "发布成功"
                            eventViewModel().releaseVideoSuccess.value = true
                            releaseSuccess.value = true
                        } else {
                            hintMsg.value = it.responseMsg
                        }
                    }
                    else -> {
                        hintMsg.value = "发布失败，请重试"
                    }
                }
            }.onFailure {
                // The throwable is wrapped in AppException, and the user sees that exception's
                // message instead of the raw error.
                val exception = AppException(errorCode = errorCode(it), throwable = it)
                hintMsg.value = exception.msg
            }
        }
    }

    /**
     * Wraps a string as a text/plain request body, used for the form part sent beside each
     * uploaded file.
     */
    fun toRequestBody(value: String): RequestBody =
        RequestBody.create("text/plain".toMediaTypeOrNull(), value)
}
