package com.alvotia.base.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException
import com.google.gson.JsonParseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs [block] in viewModelScope and unwraps its answer: success hands the data to [success]; a
 * server failure (code other than 200) or a thrown exception reaches [error] as an AppException.
 * With [isShowDialog], [msg] is posted to showAppLoading before the call and hideAppLoading after.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    msg: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) showAppLoading.value = msg
    val result = runCatching { block() }
    if (isShowDialog) hideAppLoading.value = true
    result.onSuccess {
        if (it.isSuccess) success(it.responseData)
        else error(AppException(it.responseCode, it.responseMsg, null))
    }.onFailure {
        error(it as? AppException ?: AppException(errorCode(it), it))
    }
}

fun <T> request(
    vm: BaseViewModel,
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = vm.request(block, success, error, isShowDialog)

fun <T> BaseViewModel.launchRequest(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = request(block, success, error, isShowDialog)

fun <T> launchRequest(
    vm: BaseViewModel,
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = vm.request(block, success, error)

fun <T> BaseViewModel.launchWithLoading(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = true,
    tips: String = "请求网络中..."
): Job = request(block, success, error, isShowDialog, tips)

/** Like request, with the data set on [liveData]. */
fun <T> BaseViewModel.requestToLiveData(
    block: suspend () -> ApiResponse<T>,
    liveData: MutableLiveData<T>,
    error: (AppException) -> Unit = {}
): Job = request(block, { liveData.value = it }, error)

fun <T> BaseViewModel.launchRequestLiveData(
    block: suspend () -> ApiResponse<T>,
    liveData: MutableLiveData<T>,
    error: (AppException) -> Unit = {}
): Job = requestToLiveData(block, liveData, error)

fun <T> launchRequestToLiveData(
    vm: BaseViewModel,
    block: suspend () -> ApiResponse<T>,
    liveData: MutableLiveData<T>,
    error: (AppException) -> Unit = {}
): Job = vm.requestToLiveData(block, liveData, error)

/** The code of a failure: the server's for an AppException, the HTTP status, else -1. */
fun errorCode(e: Throwable?): Int = when (e) {
    is AppException -> e.status
    is HttpException -> e.code()
    else -> -1
}

/** The text to show for a failure. */
fun Throwable.errorMessage(): String = when (this) {
    is AppException -> msg
    is HttpException -> "网络请求失败(${code()})"
    is IOException -> "网络连接失败，请检查网络"
    is JsonParseException -> "数据解析失败"
    else -> message ?: "请求失败"
}
