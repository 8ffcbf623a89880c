/*
 * Part of the backend stand-in: publishing short videos (the types, a new video, deleting one's
 * own) and the file upload the app shares. Uploaded files are written under the system temp folder
 * and answered with their file: URL. New videos wait for review (status 0), so they show in the
 * owner's list but not in the feeds. Data: stubs/server/data/video2.json; the videos themselves
 * are VideoRoutes' table.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object Video2Routes : Routes {

    private val uploadDir = File(System.getProperty("java.io.tmpdir"), "standin-uploads")

    override fun register(router: Router) {
        router.on("/api/upload") { req ->
            val uptype = req.str("uptype")
            val file = req.files.entries.firstOrNull() ?: throw Fail("请选择文件")
            if (uptype.isEmpty()) throw Fail("缺少上传类型")
            val id = StandInServer.nextId("uploads")
            val stored = File(uploadDir, "$uptype/${id}_${file.key}").apply {
                parentFile.mkdirs()
                writeBytes(file.value)
            }
            val url = stored.toURI().toString()
            StandInServer.table("uploads").add(JsonObject().apply {
                addProperty("id", id)
                addProperty("uptype", uptype)
                addProperty("url", url)
                addProperty("size", file.value.size)
            })
            JsonArray().apply { add(url) }
        }

        router.on("/api/friend.getTypes") { StandInServer.table("video_types") }

        router.on("/api/friend.create") { req ->
            val title = req.str("title").trim()
            if (title.isEmpty()) throw Fail("请输入视频描述")
            if (req.str("video_url").isEmpty()) throw Fail("请上传视频")
            val typeId = req.int("type_id")
            if (StandInServer.table("video_types").none { it.asJsonObject.get("id").asInt == typeId }) {
                throw Fail("请选择视频类型")
            }
            val now = LocalDateTime.now()
            val row = JsonObject().apply {
                addProperty("id", StandInServer.nextId("videos"))
                addProperty("user_id", StandInServer.user().get("id").asInt)
                addProperty("title", title)
                addProperty("video_url", req.str("video_url"))
                addProperty("view_url", req.str("view_url"))
                addProperty("address", req.str("address"))
                addProperty("long", req.str("long").toDoubleOrNull() ?: 0.0)
                addProperty("lat", req.str("lat").toDoubleOrNull() ?: 0.0)
                addProperty("city", req.str("cityCode"))
                addProperty("goods_id", req.int("goods_id"))
                addProperty("type_id", typeId)
                addProperty("status", 0)
                addProperty("create_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
            }
            StandInServer.table("videos").add(row)
            row.deepCopy().apply {
                addProperty("type_id", typeId.toString())
                addProperty("create_time", now.atZone(ZoneId.systemDefault()).toEpochSecond())
            }
        }

        // The owner's video goes with its likes and comments.
        router.on("/api/friend.delete") { req ->
            val video = StandInServer.row("videos", req.int("id"))
            val id = video.get("id").asInt
            if (video.get("user_id").asInt != StandInServer.user().get("id").asInt) throw Fail("只能删除自己的视频")
            StandInServer.table("videos").remove(video)
            StandInServer.table("video_likes").removeAll { it.asJsonObject.get("video_id").asInt == id }
            StandInServer.table("video_comments").removeAll { it.asJsonObject.get("friend_id").asInt == id }
            JsonObject().apply { addProperty("id", id) }
        }
    }
}
