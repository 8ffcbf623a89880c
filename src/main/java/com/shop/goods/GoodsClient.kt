/*
 * Lazily builds one GoodsClient and exposes a GoodsApi created from it with the default Gson
 * converter.
 */
package com.shop.goods

import com.alvotia.base.net.GsonRetrofitConverterFactory
import com.alvotia.base.net.HttpClientConfig

class GoodsClient : HttpClientConfig() {
    companion object {
        private val instance: GoodsClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
           GoodsClient()
        }

        /**
         * The proxy is created on first access, and later reads reuse it.
         */
        val api: GoodsApi by lazy { instance.create(GoodsApi::class.java,GsonRetrofitConverterFactory.createDefault()) }
    }
}
