package com.alvotia.base.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import java.io.File
import com.blankj.utilcode.util.AppUtils as Apps

/**
 * Version checks and the update dialog and installer.
 */
object AppUtils {

    fun versionName(): String = Apps.getAppVersionName()

    /** True when the installed version code is at least [versionCode]. */
    fun isLatestVersion(versionCode: Int): Boolean = Apps.getAppVersionCode() >= versionCode

    /** Hands the downloaded package to the system installer. */
    fun installApk(activity: Activity, apk: File) {
        Apps.installApp(apk)
    }

    /**
     * Offers the update to [versionName] with its [content]; [callback] gets 1 for "update" and
     * 0 for "later". Without [cancelable] the dialog has no "later" and cannot be dismissed.
     */
    fun showUpdateDialog(
        activity: Activity, cancelable: Boolean, versionName: String, content: String,
        callback: (View?, Any) -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 $versionName")
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton("立即更新") { _, _ -> callback(null, 1) }
        if (cancelable) builder.setNegativeButton("以后再说") { _, _ -> callback(null, 0) }
        builder.show()
    }
}
