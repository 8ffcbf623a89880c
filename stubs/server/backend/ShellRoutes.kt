/*
 * Part of the backend stand-in: what the start-up and the main shell call (the user, the config,
 * the unread messages, the order and cart counts, binding the inviter, the home page and its
 * goods, by their ids in GoodsRoutes' goods table). Data: stubs/server/data/shell.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShellRoutes : Routes {
    private const val PAGE_SIZE = 10

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    /** The goods of GoodsRoutes' table whose ids [ids] lists, each with its store's name. */
    private fun listed(ids: JsonArray): List<JsonObject> = ids.map { id ->
        GoodsRoutes.goods(id.asInt).deepCopy().apply { add("store_name", StandInServer.row("goods_stores", get("store_id").asInt).get("store_name")) }
    }

    /** The seeded user as the app sees it (no password), its favourites counted. */
    private fun userInfo(): JsonObject = StandInServer.user().deepCopy().apply {
        remove("pay_password")
        addProperty("favorite_num", StandInServer.table("profile_favorites").size().toString())
    }

    override fun register(router: Router) {
        router.on("/api/user/info") { userInfo() }

        router.on("/api/config") { StandInServer.db.getAsJsonObject("config") }

        router.on("/api/message.unread") { rows("profile_messages").count { it.get("is_read")?.asInt == 0 } }

        // Order statuses (order_status): 1 unpaid, 2 paid (to ship), 3 shipped; a refund_status above 0 is after-sales.
        router.on("/api/order/num") {
            val orders = rows("orders")
            JsonObject().apply {
                addProperty("daifukuan", orders.count { it.get("order_status")?.asInt == 1 })
                addProperty("daifahuo", orders.count { it.get("order_status")?.asInt == 2 })
                addProperty("daishouhuo", orders.count { it.get("order_status")?.asInt == 3 })
                addProperty("shouhou", orders.count { (it.get("refund_status")?.asInt ?: 0) > 0 })
            }
        }

        router.on("/api/cart.num") { rows("cart").sumOf { it.get("num")?.asInt ?: 1 } }

        // The inviter is given by user id, once; it must be another existing user.
        router.on("/api/user/bind_pid") { req ->
            val user = StandInServer.user()
            val pid = req.str("pid").trim()
            if (pid.isEmpty()) throw Fail("请输入邀请码")
            if (user.get("inviter_id").asInt != 0) throw Fail("已绑定邀请人")
            if (pid == user.get("id").asString) throw Fail("不能绑定自己")
            if (rows("shell_users").none { it.get("id").asString == pid }) throw Fail("邀请码不存在")
            user.addProperty("inviter_id", pid.toInt())
            userInfo()
        }

        router.on("/api/home.index") {
            StandInServer.db.getAsJsonObject("shell_home").deepCopy().apply {
                add("seckill_list", JsonArray().apply { listed(getAsJsonArray("seckill_list")).forEach { add(it) } })
            }
        }

        router.on("/api/home.goods") { req ->
            val keyword = req.str("keyword").trim()
            val all = listed(StandInServer.table("shell_home_goods")).filter { it.get("goods_name").asString.contains(keyword, ignoreCase = true) }
            val page = req.int("page", 1).coerceAtLeast(1)
            JsonObject().apply {
                addProperty("total", all.size)
                addProperty("per_page", PAGE_SIZE)
                addProperty("current_page", page)
                add("data", StandInServer.page(all, page, PAGE_SIZE))
            }
        }
    }
}
