/*
 * Backs the settings screen. Nickname, douyin_number and avatar changes go through edit, which
 * sends one field to editUser. bindWx follows the same path and also reloads the user when it
 * succeeds. updateAvatar uploads the file first, then edits with the returned url. downLoad
 * streams a file into the cache on the IO dispatcher, posts progress, and ends in either downSucc
 * or downFail. clearCache and loadCache keep cacheSize current.
 */
package com.zalbelor.user.setup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.BaseNetwork
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UpdateUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException

/**
 * The settings rows and their edits. Every edit is sent with user.edit and then the user is
 * fetched again and stored, which refreshes the rows through loginUser.
 */
class SettingModel(application: Application) : BaseViewModel(application) {
    val userName = StringLiveData()
    val phone = StringLiveData()
    val avatar = StringLiveData()
    val wxHintText = StringLiveData()
    val douyingNumber = StringLiveData()
    val cacheSize = StringLiveData()

    /** Download progress in percent. */
    val progress = MutableLiveData<Float>()
    val downSucc = MutableLiveData<File>()
    val downFail = BooleanLiveData()

    fun bindWx(code: String) {
        // The code comes from the caller. Success reloads the user so the rows show the new
        // binding.
        request({ NetworkHolder.api.bindWeChat(code) }, { refreshUser("绑定成功") },
            { hintMsg.value = it.msg }, true, "绑定中...")
    }

    fun updateNickName(name: String) = edit("nickname", UpdateUserBean(nickname = name))

    fun updateDouyin(number: String) = edit("douyin_number", UpdateUserBean(douyin_number = number))

    /** Uploads the picked picture, then makes its url the avatar. */
    fun updateAvatar(file: File) {
        request({
            BaseNetwork.api.uploadFile(
                "avatar".toRequestBody(),
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
            )
        }, { edit("avatar", UpdateUserBean(avatar = it.first())) }, { hintMsg.value = it.msg }, true, "上传中...")
    }

    /** Deletes the account and its data on the server, then runs [done]. */
    fun destroyAccount(done: () -> Unit) {
        // done runs only after the server confirms. On failure the message is shown and done is
        // not called.
        request({ NetworkHolder.api.destroyUser() }, { done() }, { hintMsg.value = it.msg }, true, "注销中...")
    }

    private fun edit(field: String, data: UpdateUserBean) {
        // The field name in the list and the one filled field of UpdateUserBean must match, as in
        // each caller above.
        request({ NetworkHolder.api.editUser(UpdatePostBean(mutableListOf(field), data)) },
            { refreshUser("修改成功") }, { hintMsg.value = it.msg }, true, "保存中...")
    }

    private fun refreshUser(hint: String) = reloadUser { hintMsg.value = hint }

    /** Downloads the package at [url] into the cache, reporting progress, then downSucc. */
    fun downLoad(url: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The fixed name update.apk means each download overwrites the previous one.
                    val file = File(getApplication<Application>().cacheDir, "update.apk")
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val body = response.body!!
                        // contentLength is -1 when the size is unknown. In that case no progress
                        // is posted, but the download still completes.
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // postValue is used because this runs off the main thread.
                                    // Example: 4,096,000 of 8,192,000 bytes posts 50.0.
                                    if (total > 0) progress.postValue(done * 100f / total)
                                }
                            }
                        }
                    }
                    // The file becomes the withContext result, so onSuccess receives it back on
                    // the scope's dispatcher.
                    file
                }
            }.onSuccess { downSucc.value = it }.onFailure {
                hintMsg.value = "下载失败"
                downFail.value = true
            }
        }
    }

    fun clearCache() {
        CleanUtils.cleanInternalCache()
        // The size is read again after cleaning, so cacheSize shows what remains.
        loadCache()
    }

    fun loadCache() {
        cacheSize.value = FileUtils.getSize(getApplication<Application>().cacheDir)
    }
}

/**
 * Fetches the user again and stores it with the stored login token, then runs [done].
 */
fun BaseViewModel.reloadUser(done: () -> Unit) {
    // The stored user's token is copied onto the fresh user before saving. With no stored user,
    // the fetched one is saved as it came.
    request({ NetworkHolder.api.getUserInfo() }, {
        val service = ARouter.getInstance().navigation(UserService::class.java)
        service.userInfo?.let { old -> it.token = old.token }
        service.saveUserInfo(it)
        // done runs only after the save. A failed fetch shows the message and skips done.
        done()
    }, { hintMsg.value = it.msg })
}
