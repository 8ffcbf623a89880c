/*
 * Keeps one shared client and builds the UserApi service from it with a Gson converter, both on
 * first use.
 */
package com.zalbelor.user

import com.alvotia.base.net.HttpClientConfig
import com.alvotia.base.net.GsonRetrofitConverterFactory

/**
 * 网络访问客户端
 */
class NetworkHolder:HttpClientConfig() {

    companion object{

        private val instance:NetworkHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ NetworkHolder() }

        /**
         * 获取Api服务 懒加载模式
         */
        val api: UserApi by lazy {
            // The default lazy mode is synchronized, so the service is created only once.
            instance.create(
                UserApi::class.java,
                GsonRetrofitConverterFactory.createDefault()
            )
        }
    }
}
