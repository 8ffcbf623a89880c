package app.listener

import com.alvotia.base.R
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login through the WeChat SDK. The code comes back through the WeChat app's callback
 * activity; login() returns whether the request was sent.
 */
object WeChatAuth {
    fun login(): Boolean {
        val app = Utils.getApp()
        val appId = app.getString(R.string.wx_app_id)
        val api = WXAPIFactory.createWXAPI(app, appId, true)
        api.registerApp(appId)
        return api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
        })
    }
}
