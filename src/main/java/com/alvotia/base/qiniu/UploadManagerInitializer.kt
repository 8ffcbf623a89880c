/*
 * Supplies the lazy UploadManager in QiniuUploader, built from QiniuUploader.config when first
 * needed.
 */
package com.alvotia.base.qiniu

import com.qiniu.android.storage.UploadManager

/**
 * 上传管理的初始化器
 */
internal object UploadManagerInitializer : () -> UploadManager {
    override fun invoke(): UploadManager {
        return UploadManager(QiniuUploader.config)
    }
}
