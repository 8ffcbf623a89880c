package com.alvotia.base

import com.alvotia.base.bean.PayResultBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.net.GsonRetrofitConverterFactory
import com.alvotia.base.net.HttpClientConfig
import com.alvotia.http.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Payment of anything the app sells; tag names what is paid ("order", "recharge",
 * "task_package").
 */
interface PayApi {

    /** The methods open for [tag]; [ids] are the orders, where the choice depends on them. */
    @GET("/api/pay.types")
    suspend fun getPayTypes(
        @Query("tag") tag: String,
        @Query("ids") ids: String = ""
    ): ApiResponse<MutableList<PayTypeBean>>

    /** Pays order [id] with [payType]; password for the in-app methods, bankCode for a card. */
    @FormUrlEncoded
    @POST("/api/pay.do")
    suspend fun pay(
        @Field("id") id: String,
        @Field("pay_type") payType: String,
        @Field("tag") tag: String,
        @Field("password") password: String,
        @Field("bank_code") bankCode: String = ""
    ): ApiResponse<PayResultBean>
}

object PayClient : HttpClientConfig() {
    val api: PayApi by lazy { create(PayApi::class.java, GsonRetrofitConverterFactory.createDefault()) }
}
