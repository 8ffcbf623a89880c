/*
 * Exercises the WeHttp client against a local HttpServer on a free port. The server echoes the
 * request's path, raw query, X-App header and Cookie header back as JSON, sets a sid cookie for
 * /login/ paths and answers /missing with 404. The HttpClient is built with a common header and
 * param, a MemoryCookieStore as its cookie jar and a MockInterceptor. Each test calls the library
 * through GetReq and checks what reached the server, which thread ran each callback, what the mock
 * answered and what the cookie store holds.
 */
package com.webank.mbank.wehttp

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitFor
import java.io.IOException
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WeHttpTest {

    /**
     * The shape of the server's JSON echo, which execute parses into this class.
     */
    class Echo(val path: String = "", val query: String = "", val header: String = "", val cookie: String = "")

    /** A GET request, the way a caller of the library makes one. */
    class GetReq<T>(client: HttpClient, url: String) : BaseRequest<T, GetReq<T>>(client, "get", url) {
        /**
         * The URL comes from buildRequest() and is set on requestBuilder before the OkHttp call is
         * created.
         */
        override fun createCall() = client.client().newCall(requestBuilder.url(buildRequest().build()).build())
    }

    private lateinit var server: HttpServer
    private lateinit var client: HttpClient
    private val cookies = MemoryCookieStore()
    private val mock = MockInterceptor()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = """{"path":"${ex.requestURI.path}","query":"${ex.requestURI.rawQuery ?: ""}",
                "header":"${ex.requestHeaders.getFirst("X-App") ?: ""}","cookie":"${ex.requestHeaders.getFirst("Cookie") ?: ""}"}"""
            if (ex.requestURI.path.startsWith("/login/")) {
                // The cookie's value is the last path segment, so logging in as one and then as
                // two gives the same sid name a new value.
                ex.responseHeaders.add("Set-Cookie", "sid=${ex.requestURI.path.substringAfterLast('/')}; Path=/; Max-Age=60")
            }
            val code = if (ex.requestURI.path == "/missing") 404 else 200
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val config = HttpConfig("http://127.0.0.1:${server.address.port}/")
        config.commonHeaders()["X-App"] = "cq"
        config.commonParams()["v"] = "1"
        client = HttpClient(config, OkHttpClient.Builder().cookieJar(cookies).addInterceptor(mock).build())
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun syncRequestCarriesHeadersAndParamsAndParsesTheBody() {
        // The blank-named param is dropped, so only v from the config and page reach the server;
        // the query is compared as a set, so its order is not checked.
        val echo = GetReq<Echo>(client, "api/a").addParam("page", "2").addParam(" ", "dropped")
            .execute(Echo::class.java)
        assertEquals("/api/a", echo.path)
        assertEquals(setOf("v=1", "page=2"), echo.query.split('&').toSet())
        assertEquals("cq", echo.header)
        try {
            GetReq<Echo>(client, "missing").execute(Echo::class.java)
            fail()
        } catch (e: ReqFailException) {
            assertEquals(WeReq.ErrType.HTTP, e.type)
            assertEquals(404, e.code)
        }
    }

    @Test
    fun asyncCallbacksRunOnTheThreadsTheirFlagsAsk() {
        val events = mutableListOf<String>()
        GetReq<Echo>(client, "api/b").execute(Echo::class.java, object : WeReq.Callback<Echo> {
            override fun onStart(request: WeReq<*>?) { events += "start" }
            // Callbacks flagged OnMain must run on the main looper, so onMain() records true for
            // them.
            @CallbackFlags.OnMain
            override fun onSuccess(request: WeReq<*>?, result: Echo) { events += "success:${onMain()}:${result.path}" }
            override fun onFailed(request: WeReq<*>?, type: WeReq.ErrType?, code: Int, message: String?, e: IOException?) { events += "failed" }
            @CallbackFlags.OnMain
            override fun onFinish() { events += "finish:${onMain()}" }
        })
        waitFor { "finish:true" in events }
        assertEquals(listOf("start", "success:true:/api/b", "finish:true"), events)

        val failures = mutableListOf<String>()
        GetReq<Echo>(client, "missing").execute(Echo::class.java, object : EmptyCallback<Echo>() {
            override fun onSuccess(request: WeReq<*>?, result: Echo) { failures += "success" }
            // EmptyCallback's onFailed takes the error type as an int, which is compared with
            // ErrType.HTTP.type(); without a flag it runs off the main thread.
            override fun onFailed(request: WeReq<*>?, type: Int, code: Int, message: String?, e: IOException?) {
                failures += "$type:$code:${onMain()}"
            }
        })
        waitFor { failures.isNotEmpty() }
        assertEquals(listOf("${WeReq.ErrType.HTTP.type()}:404:false"), failures)
    }

    @Test
    fun mockHandlersAnswerWhatTheyMatchNewestFirst() {
        // Of the two /b handlers, the one added last answers; the handler with the empty suffix
        // never answers, so api/c still reaches the server.
        mock.addHandler(handler(suffix = "/b", body = Echo(path = "older")))
            .addHandler(handler(suffix = "/b", body = Echo(path = "newer")))
            .addHandler(handler(suffix = "", body = Echo(path = "never")))
        assertEquals("newer", GetReq<Echo>(client, "api/b").execute(Echo::class.java).path)
        assertEquals("/api/c", GetReq<Echo>(client, "api/c").execute(Echo::class.java).path)
        mock.clearHandlers()
        assertEquals("/api/b", GetReq<Echo>(client, "api/b").execute(Echo::class.java).path)
    }

    @Test
    fun cookieStoreKeepsReplacesMatchesAndExpiresCookies() {
        GetReq<Echo>(client, "login/one").execute(Echo::class.java)
        GetReq<Echo>(client, "login/two").execute(Echo::class.java)
        assertEquals("sid=two", GetReq<Echo>(client, "api/d").execute(Echo::class.java).cookie)
        // Cookies are matched by host, so another host gets none.
        assertTrue(cookies.loadForRequest("http://other.example/".toHttpUrl()).isEmpty())

        // expiresAt(1) lies long in the past, so saving this cookie stores nothing and loading
        // returns only sid.
        val expired = okhttp3.Cookie.Builder().name("old").value("x").domain("127.0.0.1").expiresAt(1).build()
        cookies.saveFromResponse("http://127.0.0.1/".toHttpUrl(), listOf(expired))
        assertEquals(listOf("sid"), cookies.loadForRequest("http://127.0.0.1/".toHttpUrl()).map { it.name })
        assertFalse(cookies.iterator().asSequence().any { it.name == "old" })
    }

    private fun onMain() = Looper.myLooper() == Looper.getMainLooper()

    private fun handler(suffix: String, body: Echo) = object : MockInterceptor.AbstractMockHandler<Echo>() {
        override fun getUrlSuffix() = suffix
        override fun mockBody(origRequest: Request) = body
    }
}
