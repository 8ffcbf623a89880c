/*
 * Drives the request helpers on a BaseViewModel under Robolectric. Each call is started, the main
 * looper is idled so that the coroutine's work and its LiveData updates run, and then the
 * callbacks and the view model's loading and hint LiveData are checked. A CompletableDeferred
 * keeps one call suspended, so the loading state can be read while the call is still waiting.
 */
package com.alvotia.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData
import com.alvotia.http.ApiResponse
import com.alvotia.http.AppException
import kotlinx.coroutines.CompletableDeferred
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The request helpers: unwrapping, failures as AppException, and the loading LiveData. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHelpersTest {

    private val vm = BaseViewModel(RuntimeEnvironment.getApplication())

    /**
     * Runs all queued main-looper work; without this, results handed back by the helpers would not
     * have arrived yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun successHandsOnTheDataWhileTheLoadingRunsAroundTheCall() {
        val answer = CompletableDeferred<ApiResponse<Int>>()
        var got: Int? = null
        // The call suspends on answer, so at this point only the loading has been shown.
        vm.request({ answer.await() }, { got = it }, isShowDialog = true, msg = "加载中")
        assertEquals("加载中", vm.showAppLoading.value)
        assertFalse(vm.hideAppLoading.value)

        // Completing the deferred resumes the call; after idling, 7 has reached the success block
        // and hideAppLoading is true.
        answer.complete(ApiResponse(200, "ok", 7))
        idle()
        assertEquals(7, got)
        assertTrue(vm.hideAppLoading.value)
    }

    @Test
    fun aServerFailureReachesErrorWithItsCodeAndMessage() {
        var succeeded = false
        var error: AppException? = null
        // A response with status 401 goes to the error block as an AppException that keeps the
        // same status and message, and the success block never runs.
        request(vm, { ApiResponse<Int>(401, "登录已失效", null) }, { succeeded = true }, {
            error = it
            vm.hintMsg.value = it.msg
        })
        idle()
        assertFalse(succeeded)
        assertEquals(401, error!!.status)
        assertEquals("登录已失效", vm.hintMsg.value)
        // no loading was asked for, so none was shown or ended
        assertEquals("", vm.showAppLoading.value)
        assertFalse(vm.hideAppLoading.value)
    }

    @Test
    fun aThrownExceptionBecomesAnAppExceptionAndLeavesTheLiveDataAlone() {
        val live = MutableLiveData<Int>()
        val errors = mutableListOf<AppException>()
        // An IOException comes back with status -1 and the network message; an HttpException keeps
        // its HTTP code of 500.
        vm.requestToLiveData<Int>({ throw IOException("down") }, live) { errors += it }
        vm.requestToLiveData<Int>({ throw HttpException(Response.error<Int>(500, "".toResponseBody())) }, live) {
            errors += it
        }
        idle()
        assertNull(live.value)
        assertEquals(listOf(-1, 500), errors.map { it.status })
        assertEquals("网络连接失败，请检查网络", errors[0].msg)

        // With no error block given, the unwrapped data 3 is set on the LiveData.
        vm.requestToLiveData({ ApiResponse(200, "ok", 3) }, live)
        idle()
        assertEquals(3, live.value)
    }
}
