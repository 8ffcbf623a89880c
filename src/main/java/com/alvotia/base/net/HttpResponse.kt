/*
 * Holds the integer code and text msg that Gson maps from the JSON keys of the same names.
 */
package com.alvotia.base.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HttpResponse(
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "msg")
    val msg: String

) : Serializable
