/*
 * Serialises a request value with the given TypeAdapter into an in-memory buffer, then wraps those
 * bytes as a JSON request body.
 */
package com.alvotia.base.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter

/**
 * Writes a request body as UTF-8 JSON.
 */
class GsonRequestBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // Closing the writer through use flushes the UTF-8 output into the buffer before its bytes
        // are read below.
        gson!!.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)).use {
            adapter.write(it, value)
        }
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
