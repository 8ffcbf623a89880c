package wxpay

import android.content.Context
import com.alvotia.base.R
import com.alvotia.base.bean.WxOrderBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Sends a WeChat Pay request built from the server's order through the WeChat SDK. The result
 * comes back through the WeChat app's callback activity; here only whether the request was sent.
 */
class WxPayHelper(private val context: Context) {
    fun pay(order: WxOrderBean): Boolean {
        val appId = context.getString(R.string.wx_app_id)
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        val req = PayReq().apply {
            this.appId = appId
            partnerId = order.partnerid
            prepayId = order.prepayid
            nonceStr = order.noncestr
            timeStamp = order.timestamp
            packageValue = order.`package`
            sign = order.sign
        }
        return api.sendReq(req)
    }
}
