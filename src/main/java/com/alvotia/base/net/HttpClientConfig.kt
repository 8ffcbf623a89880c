/*
 * Configures the OkHttp client and Retrofit builder that BaseNetworkApi uses. The client gets
 * 60-second connect, write and read timeouts and a RequestInterceptor, then a logging interceptor
 * whose level is NONE. Retrofit gets the stock Gson converter.
 */
package com.alvotia.base.net

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class HttpClientConfig : BaseNetworkApi() {

    /**
     * All three values are milliseconds: 60000 ms is 60 seconds. configureOkHttp converts each one
     * to Long.
     */
    private val connectTimeoutMs = 60000
    private val writeTimeoutMs = 60000
    private val readTimeoutMs = 60000

    override fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val logBuilder = LoggingInterceptor.Builder()
        // Each pair is a header the logging interceptor adds to every request.
        logBuilder.addHeader("versionName", AppUtils.getAppVersionName())
        logBuilder.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
        logBuilder.addHeader("XX-Device-Type", "Android")
        logBuilder.addHeader("model", DeviceUtils.getModel())
        logBuilder.addHeader("manufacturer", DeviceUtils.getManufacturer())
        logBuilder.log(Log.VERBOSE)
        logBuilder.setLevel(Level.NONE)
        val loggingInterceptor = logBuilder.build()
        // 配置builder
        builder.connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(writeTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        // OkHttp runs application interceptors in the order they are added, so RequestInterceptor
        // sees each request before the logging interceptor does.
        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(loggingInterceptor)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 配置builder
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
