package network

import config.Config
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds Retrofit services against the base URL config.Config.DOMAIN. Subclasses shape the OkHttp
 * client and the Retrofit builder.
 */
open class BaseNetworkApi {

    open fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    open fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder = builder

    /**
     * [converterFactory] is added first, so it converts before any factory configureRetrofit adds.
     */
    fun <T> create(serviceClass: Class<T>, converterFactory: Converter.Factory): T {
        val client = configureOkHttp(OkHttpClient.Builder()).build()
        val builder = Retrofit.Builder()
            .baseUrl(Config.DOMAIN)
            .client(client)
            .addConverterFactory(converterFactory)
        return configureRetrofit(builder).build().create(serviceClass)
    }
}
