package com.alvotia.base.net

import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.router.provider.UserService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored user's login token, when there is one, in the "token" header.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = ARouter.getInstance().navigation(UserService::class.java)?.userInfo?.token
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) request.header("token", token)
        return chain.proceed(request.build())
    }
}
