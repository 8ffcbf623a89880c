/*
 * Keeps one lazily built client config and one VideoApi made from it with Gson conversion, so
 * every reader of api gets the same object.
 */
package com.zalbelor.video

import com.alvotia.base.net.HttpClientConfig

import com.alvotia.base.net.GsonRetrofitConverterFactory

class VideoNetwork : HttpClientConfig() {

    companion object {
        private val lazyInstance = lazy { VideoNetwork() }
        private val instance get() = lazyInstance.value

        private val lazyApi =
            lazy { instance.create(VideoApi::class.java, GsonRetrofitConverterFactory.createDefault()) }
        val api get() = lazyApi.value
    }

}
