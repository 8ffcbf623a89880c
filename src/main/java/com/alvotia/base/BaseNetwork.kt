package com.alvotia.base

import com.alvotia.base.net.GsonRetrofitConverterFactory
import com.alvotia.base.net.HttpClientConfig
import com.alvotia.http.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {

    /** Stores [file] under the category [uptype] ("video", "store"); the data is its URL list. */
    @Multipart
    @POST("/api/upload")
    suspend fun uploadFile(@Part("uptype") uptype: RequestBody, @Part file: MultipartBody.Part): ApiResponse<List<String>>
}

object BaseNetwork : HttpClientConfig() {
    val api: UploadApi by lazy { create(UploadApi::class.java, GsonRetrofitConverterFactory.createDefault()) }
}
