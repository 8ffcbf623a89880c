package com.alvotia.base.pay.ali

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import payresult.PayResultListener

/**
 * Pays an order string through the Alipay SDK. PayTask blocks, so it runs on a worker thread; the
 * result goes to the listener on the main thread. Only resultStatus "9000" is a success; a payment
 * the SDK cannot run is a failure.
 */
class AliPayHelper(private val activity: Activity) {
    private var listener: PayResultListener? = null

    fun setPayListener(listener: PayResultListener) {
        this.listener = listener
    }

    fun pay(orderInfo: String) {
        Thread {
            val status = runCatching { PayTask(activity).payV2(orderInfo, true)["resultStatus"] }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                if (status == "9000") listener?.onSuccess() else listener?.onFailure()
            }
        }.start()
    }
}
