/*
 * Declares the region-list endpoint as a suspend call, and a shared holder that builds its client
 * on first use through the inherited create with the default Gson converter.
 */
package com.alvotia.base

import com.alvotia.base.bean.CityBean
import com.alvotia.base.net.GsonRetrofitConverterFactory
import com.alvotia.base.net.HttpClientConfig
import com.alvotia.http.ApiResponse
import retrofit2.http.GET

interface CityApi {

    /** The region tree: provinces with their cities and districts. */
    @GET("/api/city.list")
    suspend fun getCityList(): ApiResponse<List<CityBean>>
}

object ApiHolder : HttpClientConfig() {
    val cityApi: CityApi by lazy { create(CityApi::class.java, GsonRetrofitConverterFactory.createDefault()) }
}
