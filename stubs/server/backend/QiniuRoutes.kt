/*
 * Part of the backend stand-in: Qiniu's form upload, for the upload host that QiniuUploader is
 * pointed at (setting "qiniu.up"). POST / with the fields token, key and file; the answer is
 * Qiniu's {"hash","key"}, or 401 {"error"} for a token that is not "accessKey:sign:policy".
 */
package backend

import com.google.gson.JsonObject
import java.security.MessageDigest

object QiniuRoutes : Routes {
    override fun register(router: Router) {
        router.on("/") { req ->
            val file = req.files.entries.firstOrNull()
            if (req.str("token").split(':').size != 3 || file == null) {
                Raw(JsonObject().apply { addProperty("error", "bad token") }, 401)
            } else {
                val key = req.str("key").ifEmpty { file.key }
                val hash = MessageDigest.getInstance("SHA-1").digest(file.value).joinToString("") { "%02x".format(it) }
                StandInServer.table("qiniu_files").add(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("hash", hash)
                    addProperty("size", file.value.size)
                })
                Raw(JsonObject().apply { addProperty("hash", hash); addProperty("key", key) })
            }
        }
    }
}
