/*
 * Stand-in for the app's backend, which can't be had here: a small working HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) answering the endpoints the app's jobs call, with
 * in-memory state seeded from stubs/server/data/[area].json. Every answer has the app's wire
 * shape {"code":200,"msg":"...","data":...}; the one seeded user is the caller of every request.
 * Each area adds its endpoints in its own Routes object, listed in AREAS below.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One area's endpoints. */
interface Routes {
    fun register(router: Router)
}

/** What a handler gets: query, form and multipart fields merged in [params], a JSON body in [json]. */
class Req(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val json: JsonObject?,
    val files: Map<String, ByteArray>
) {
    fun str(key: String, default: String = ""): String =
        params[key] ?: json?.get(key)?.takeUnless { it.isJsonNull }?.asString ?: default

    fun int(key: String, default: Int = 0): Int = str(key).toDoubleOrNull()?.toInt() ?: default

    fun has(key: String) = params.containsKey(key) || json?.has(key) == true
}

/** A handler's answer sent as it is, not in the app's wire shape (for other protocols). */
class Raw(val json: JsonElement, val status: Int = 200)

/** Thrown by a handler to answer a failure with [code] and [msg]. */
class Fail(val msg: String, val code: Int = 400) : RuntimeException(msg)

class Router {
    val handlers = HashMap<String, (Req) -> Any?>()

    /** [path] is matched exactly, case-insensitively; GET and POST both reach the handler. */
    fun on(path: String, handler: (Req) -> Any?) {
        handlers[path.lowercase()] = handler
    }
}

object StandInServer {
    /** Every area of the app that talks to the backend. */
    private val AREAS: List<Routes> = listOf(QiniuRoutes, TaskRoutes, VideoRoutes, Video2Routes, ProfileRoutes, ShellRoutes, OrderRoutes, GoodsRoutes, PayRoutes, WalletRoutes)

    val gson = Gson()
    lateinit var db: JsonObject
    private var server: HttpServer? = null
    private val router = Router()

    /**
     * Starts on [port] (0: any free port) unless running, and (re)seeds the data; returns the base
     * URL, the same for every call while the server runs.
     */
    @Synchronized
    fun start(port: Int = 0): String {
        db = loadData(File(System.getProperty("server.data", "stubs/server/data")))
        val s = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            if (router.handlers.isEmpty()) AREAS.forEach { area -> area.register(router) }
            it.createContext("/") { ex -> handle(ex) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${s.address.port}/"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The top-level array [name] of the data (created empty when missing). */
    fun table(name: String): JsonArray =
        db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }

    /** The row of [name] whose "id" is [id], or a failure. */
    fun row(name: String, id: Int): JsonObject =
        table(name).map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }
            ?: throw Fail("记录不存在")

    /** The seeded user every request acts for; none (401) once the account is cancelled. */
    fun user(): JsonObject = db.getAsJsonObject("user") ?: throw Fail("用户不存在", 401)

    /** A new id one above the largest in [name]. */
    fun nextId(name: String): Int = (table(name).maxOfOrNull { it.asJsonObject.get("id").asInt } ?: 0) + 1

    /** Page [page] (from 1) of [rows], [size] a page. */
    fun page(rows: List<JsonElement>, page: Int, size: Int = 30): JsonArray =
        JsonArray().also { out -> rows.drop((page.coerceAtLeast(1) - 1) * size).take(size).forEach { out.add(it) } }

    private fun loadData(dir: File): JsonObject {
        val data = JsonObject()
        dir.listFiles { f -> f.name.endsWith(".json") }?.sorted()?.forEach { f ->
            JsonParser.parseString(f.readText()).asJsonObject.entrySet().forEach { (k, v) -> data.add(k, v) }
        }
        return data
    }

    private fun handle(ex: HttpExchange) {
        var answer = JsonObject()
        var status = 200
        try {
            val req = parse(ex)
            val handler = router.handlers[req.path.lowercase()] ?: throw Fail("not found: ${req.path}", 404)
            val data = synchronized(this) { handler(req) }
            if (data is Raw) {
                answer = data.json.asJsonObject
                status = data.status
            } else {
                answer.addProperty("code", 200)
                answer.addProperty("msg", "success")
                answer.add("data", if (data is JsonElement) data else gson.toJsonTree(data) ?: JsonNull.INSTANCE)
            }
        } catch (f: Fail) {
            answer.addProperty("code", f.code)
            answer.addProperty("msg", f.msg)
            answer.add("data", JsonNull.INSTANCE)
        } catch (e: Exception) {
            answer.addProperty("code", 500)
            answer.addProperty("msg", e.toString())
            answer.add("data", JsonNull.INSTANCE)
        }
        val bytes = answer.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parse(ex: HttpExchange): Req {
        val params = HashMap<String, String>()
        ex.requestURI.rawQuery?.let { params.putAll(form(it)) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var json: JsonObject? = null
        val files = HashMap<String, ByteArray>()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> params.putAll(form(String(body)))
            type.startsWith("application/json") && body.isNotEmpty() ->
                json = JsonParser.parseString(String(body)).takeIf { it.isJsonObject }?.asJsonObject
            type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary="), params, files)
        }
        return Req(ex.requestMethod, ex.requestURI.path, params, json, files)
    }

    private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Splits a multipart body: parts with a filename go to [files], the others to [params]. */
    private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!head.contains("name=\"")) continue
            val name = head.substringAfter("name=\"").substringBefore('"')
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=\"")) {
                files[head.substringAfter("filename=\"").substringBefore('"')] = content.toByteArray(Charsets.ISO_8859_1)
            } else {
                params[name] = String(content.toByteArray(Charsets.ISO_8859_1))
            }
        }
    }

    /** Runs the server alone: prints its base URL and serves until killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 8080))
    }
}
