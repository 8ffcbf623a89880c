/*
 * Uploads files to Qiniu storage through one UploadManager, which is created lazily. The manager
 * uses 90-second timeouts and a zone taken from the "qiniu.up" property. Each file is stored under
 * its own name as the key, with the token the caller passes. The enabled flag starts false and
 * only enable sets it. Progress and completion events go to private handlers.
 */
package com.alvotia.base.qiniu

import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONObject
import java.io.File

/**
 * 上传模块即开关
 */
object QiniuUploader {

    var enabled: Boolean = false

    /**
     * The upload host is a setting: the system property "qiniu.up" (host[:port], plain http) where
     * given, else Qiniu's zone 0 over https.
     */
    private val upHost: String? = System.getProperty("qiniu.up")

    val config: Configuration = Configuration.Builder().connectTimeout(90) // 链接超时
        .useHttps(upHost == null)                     // 是否使用https上传域名
        .responseTimeout(90)                          // 服务器响应超时
        .zone(upHost?.let { FixedZone(arrayOf(it)) } ?: FixedZone.zone0) // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
        .build()

    /**
     * SYNCHRONIZED means threads racing on the first access still build only one manager. It is
     * built on first access, after object initialisation has set config.
     */
    private val uploadManagerLazy: Lazy<UploadManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, UploadManagerInitializer)

    val uploadManager: UploadManager
        get() = uploadManagerLazy.value

    fun enable() {
        enabled = true
    }

    fun upload(file: File, token: String) {
        // The trailing lambda is the upload's cancellation signal. It returns true while enabled
        // is false, so an upload started before enable is called is reported as cancelled.
        uploadManager.put(
            file,
            file.name,
            token,
            { key, info, response -> onUploadComplete(key, info, response) },
            UploadOptions(
                null,
                null,
                false,
                { key, percent -> onUploadProgress(key, percent) }
            ) { !isUploadEnabled() },
        )
    }

    private fun onUploadProgress(key: String, percent: Double) {
    }

    private fun onUploadComplete(key: String, info: ResponseInfo, response: JSONObject) {
    }

    private fun isUploadEnabled(): Boolean {
        return enabled
    }
}
