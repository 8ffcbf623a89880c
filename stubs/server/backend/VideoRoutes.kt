/*
 * Part of the backend stand-in: the short videos (feeds, likes, follows) and their comments. Data:
 * stubs/server/data/video.json. A user whose token the server has dropped (empty) is logged out:
 * these endpoints then answer 401.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object VideoRoutes : Routes {
    private const val PAGE_SIZE = 10

    /** The same-city feed holds the videos taken this close (km) to the viewer. */
    private const val CITY_RADIUS_KM = 50.0

    private val STATUS_NAMES = mapOf(0 to "审核中", 1 to "已通过", 2 to "未通过")

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun JsonObject.int(key: String) = get(key).asInt

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /** The caller's user id; 401 when the server has ended the user's login. */
    private fun me(): Int {
        val user = StandInServer.user()
        if (user.str("token").isEmpty()) throw Fail("登录已过期，请重新登录", 401)
        return user.int("id")
    }

    override fun register(router: Router) {
        router.on("/api/video.list") { req ->
            val me = me()
            val videos = when (req.str("type")) {
                "my_list" -> rows("videos").filter { it.int("user_id") == me }.reversed()
                "like_list" -> rows("videos").filter { v -> v.int("status") == 1 && liked("video_likes", "video_id", v.int("id"), me) }.reversed()
                else -> feed(req.str("long").toDoubleOrNull(), req.str("lat").toDoubleOrNull())
            }
            JsonArray().apply { StandInServer.page(videos, req.int("page", 1), PAGE_SIZE).forEach { add(video(it.asJsonObject, me)) } }
        }

        router.on("/api/friend.like") { req ->
            val video = StandInServer.row("videos", req.int("id"))
            val liked = toggle("video_likes", "video_id", video.int("id"), me())
            likeBean(liked, count("video_likes", "video_id", video.int("id")))
        }

        router.on("/api/friend.follow") { req ->
            val me = me()
            val target = req.int("follow_user_id")
            if (target == me) throw Fail("不能关注自己")
            if (rows("video_users").none { it.int("id") == target }) throw Fail("用户不存在")
            JsonObject().apply { addProperty("is_follow", toggle("video_follows", "follow_user_id", target, me)) }
        }

        router.on("/api/friend.comments") { req ->
            val me = me()
            val video = StandInServer.row("videos", req.int("id"))
            val tops = rows("video_comments").filter { it.int("friend_id") == video.int("id") && it.int("top_id") == 0 }
            JsonArray().apply { StandInServer.page(tops.reversed(), req.int("page", 1), PAGE_SIZE).forEach { add(comment(it.asJsonObject, video, me)) } }
        }

        router.on("/api/friend.comment") { req ->
            val me = me()
            val video = StandInServer.row("videos", req.int("friend_id"))
            val content = req.str("content").trim()
            if (content.isEmpty()) throw Fail("请输入评论内容")
            val parent = req.int("p_id").takeIf { it != 0 }?.let { StandInServer.row("video_comments", it) }
            if (parent != null && parent.int("friend_id") != video.int("id")) throw Fail("评论不存在")
            val row = JsonObject().apply {
                addProperty("id", StandInServer.nextId("video_comments"))
                addProperty("friend_id", video.int("id"))
                addProperty("user_id", me)
                addProperty("p_id", parent?.int("id") ?: 0)
                addProperty("top_id", parent?.let { if (it.int("top_id") == 0) it.int("id") else it.int("top_id") } ?: 0)
                addProperty("content", content)
                addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
            }
            StandInServer.table("video_comments").add(row)
            comment(row, video, me)
        }

        router.on("/api/friend.cLike") { req ->
            val comment = StandInServer.row("video_comments", req.int("id"))
            val liked = toggle("video_comment_likes", "comment_id", comment.int("id"), me())
            likeBean(liked, count("video_comment_likes", "comment_id", comment.int("id")))
        }

        // A top-level comment goes with its replies. The answer carries the video's new count.
        router.on("/api/friend.cDelete") { req ->
            val me = me()
            val comment = StandInServer.row("video_comments", req.int("id"))
            val video = StandInServer.row("videos", comment.int("friend_id"))
            if (comment.int("user_id") != me && video.int("user_id") != me) throw Fail("无权删除该评论")
            val answer = comment(comment, video, me)
            StandInServer.table("video_comments").removeAll { c ->
                c.asJsonObject.let { it.int("id") == comment.int("id") || it.int("top_id") == comment.int("id") }
            }
            answer.apply { addProperty("comment_num", commentCount(video.int("id")).toString()) }
        }
    }

    /**
     * The recommended feed: every approved video, newest first; near a given place, those within
     * the city radius, nearest first.
     */
    private fun feed(lng: Double?, lat: Double?): List<JsonObject> {
        val approved = rows("videos").filter { it.int("status") == 1 }
        if (lng == null || lat == null) return approved.reversed()
        return approved.map { it to distanceKm(lat, lng, it.get("lat").asDouble, it.get("long").asDouble) }
            .filter { it.second <= CITY_RADIUS_KM }.sortedBy { it.second }.map { it.first }
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    private fun liked(table: String, key: String, id: Int, user: Int) =
        rows(table).any { it.int(key) == id && it.int("user_id") == user }

    private fun count(table: String, key: String, id: Int) = rows(table).count { it.int(key) == id }

    /** Adds the user's row to [table] or takes it away; true when it is there afterwards. */
    private fun toggle(table: String, key: String, id: Int, user: Int): Boolean {
        val rows = StandInServer.table(table)
        if (rows.removeAll { it.asJsonObject.let { r -> r.int(key) == id && r.int("user_id") == user } }) return false
        rows.add(JsonObject().apply { addProperty(key, id); addProperty("user_id", user) })
        return true
    }

    private fun likeBean(liked: Boolean, count: Int) = JsonObject().apply {
        addProperty("is_like", liked)
        addProperty("like_num", count.toString())
    }

    private fun commentCount(videoId: Int) = rows("video_comments").count { it.int("friend_id") == videoId }

    private fun author(id: Int): JsonObject {
        val user = if (id == StandInServer.user().int("id")) StandInServer.user()
        else rows("video_users").firstOrNull { it.int("id") == id } ?: throw Fail("用户不存在")
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("nickname", user.str("nickname"))
            addProperty("avatar", user.str("avatar"))
            addProperty("douyin_number", user.str("douyin_number"))
        }
    }

    private fun video(v: JsonObject, me: Int): JsonObject = JsonObject().apply {
        listOf("id", "user_id", "goods_id", "title", "video_url", "view_url", "address", "create_time").forEach { add(it, v.get(it)) }
        val id = v.int("id")
        val owner = v.int("user_id")
        add("user", author(owner))
        // The goods card shows the shop goods (GoodsRoutes' table) that the video names.
        add("goods_info", rows("goods_goods").firstOrNull { it.int("id") == v.int("goods_id") }?.let { goods ->
            JsonObject().apply {
                listOf("id", "goods_name", "goods_master_image").forEach { add(it, goods.get(it)) }
                addProperty("shop_price_text", "¥" + goods.str("goods_price"))
            }
        } ?: JsonNull.INSTANCE)
        addProperty("like_num", count("video_likes", "video_id", id).toString())
        addProperty("is_like", liked("video_likes", "video_id", id, me))
        addProperty("comment_num", commentCount(id).toString())
        addProperty("is_follow", liked("video_follows", "follow_user_id", owner, me))
        addProperty("is_show_follow", owner != me)
        addProperty("is_del", false)
        addProperty("status_name", STATUS_NAMES[v.int("status")])
    }

    private fun comment(c: JsonObject, video: JsonObject, me: Int): JsonObject = JsonObject().apply {
        listOf("id", "friend_id", "user_id", "p_id", "top_id", "content", "create_time").forEach { add(it, c.get(it)) }
        val id = c.int("id")
        val isReply = c.int("top_id") != 0 && c.int("p_id") != c.int("top_id")
        add("user", author(c.int("user_id")))
        addProperty("like_num", count("video_comment_likes", "comment_id", id).toString())
        addProperty("is_like", liked("video_comment_likes", "comment_id", id, me))
        addProperty("is_author", c.int("user_id") == video.int("user_id"))
        addProperty("is_delete", 0)
        addProperty("is_report", c.int("user_id") != me)
        addProperty("is_show_delete", c.int("user_id") == me || video.int("user_id") == me)
        addProperty("is_reply", isReply)
        val repliedTo = rows("video_comments").firstOrNull { isReply && it.int("id") == c.int("p_id") }
        addProperty("reply_nickname", repliedTo?.let { author(it.int("user_id")).str("nickname") } ?: "")
        addProperty("is_show", 1)
        addProperty("report_num", 0)
        addProperty("comment_num", commentCount(video.int("id")).toString())
        add("comment", JsonArray().apply {
            if (c.int("top_id") == 0) {
                rows("video_comments").filter { it.int("top_id") == id }.forEach { add(comment(it, video, me)) }
            }
        })
    }
}
