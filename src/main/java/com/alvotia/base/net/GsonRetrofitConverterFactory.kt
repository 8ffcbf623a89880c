/*
 * Builds Retrofit request and response converters from one Gson instance kept in the companion
 * object. create and createDefault store their Gson in that shared field and then return a new
 * factory. Each converter call asks the shared instance for a TypeAdapter for the requested type.
 * Because the field is shared, a later create call changes the Gson used by every factory already
 * built.
 */
package com.alvotia.base.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonRetrofitConverterFactory : Converter.Factory() {

    companion object {

        /**
         * Written by build and read by both converter methods of every factory instance.
         */
        var gson: Gson? = null

        fun createDefault(): GsonRetrofitConverterFactory = create(Gson())

        fun create(gson: Gson): GsonRetrofitConverterFactory = build(gson)

        private fun build(gson: Gson): GsonRetrofitConverterFactory {
            this.gson = gson
            return GsonRetrofitConverterFactory()
        }
    }

    /**
     * 请求数据转换
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonRequestBodyConverter(gson, adapter)
    }

    /**
     * 响应数据转换
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody?, *> {
        val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonResponseBodyConverter(gson, adapter)
    }

}
