/*
 * Part of the backend stand-in: the user's profile (user.edit, cancelling the account, WeChat
 * binding, addresses, the region tree, agent applications, team, share pictures, messages,
 * favourites, browsing history, order comments, identity verification).
 * Data: stubs/server/data/profile.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal

object ProfileRoutes : Routes {
    private const val PAGE_SIZE = 10

    /** The fields user.edit may change (those of the app's UpdateUserBean). */
    private val EDITABLE = setOf("password", "pay_password", "nickname", "sex", "email", "avatar", "username", "douyin_number")

    /** The tables that hold the user's data alone; in the others, the user's rows carry its user_id. */
    private val OWN_TABLES = listOf("orders", "refunds", "merch_applies", "profile_addresses", "profile_team_users",
        "profile_messages", "profile_favorites", "profile_history", "profile_comments", "profile_auth_orders",
        "task_day_applies", "wallet_balance_logs", "wallet_score_logs", "wallet_deductions", "wallet_recharges",
        "wallet_withdraws", "wallet_banks")

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun array(rows: List<JsonElement>) = JsonArray().apply { rows.forEach { add(it) } }

    private fun pageOf(name: String, page: Int) = StandInServer.page(rows(name).reversed(), page, PAGE_SIZE)

    private fun remove(name: String, keep: (JsonObject) -> Boolean): Int {
        val table = StandInServer.table(name)
        val kept = rows(name).filter(keep)
        val removed = table.size() - kept.size
        while (table.size() > 0) table.remove(0)
        kept.forEach { table.add(it) }
        return removed
    }

    private fun isMobile(text: String) = Regex("^1[3-9]\\d{9}$").matches(text)

    /** An 18-digit resident ID number with a valid check character. */
    private fun isIdCard(text: String): Boolean {
        if (!Regex("^\\d{17}[\\dXx]$").matches(text)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (text[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == text[17].uppercaseChar()
    }

    private fun authPrice() = StandInServer.db.getAsJsonObject("profile_auth").get("price").asBigDecimal

    override fun register(router: Router) {
        registerUser(router)
        registerAddresses(router)
        registerAgent(router)
        registerLists(router)
        registerRealName(router)
    }

    private fun registerUser(router: Router) {
        router.on("/api/user.edit") { req ->
            val json = req.json ?: throw Fail("参数错误")
            val fields = json.getAsJsonArray("field") ?: throw Fail("参数错误")
            val data = json.getAsJsonObject("data") ?: throw Fail("参数错误")
            val user = StandInServer.user()
            fields.map { it.asString }.forEach { field ->
                val value = data.get(field)
                if (field !in EDITABLE || value == null || value.isJsonNull) throw Fail("参数错误")
                if (field == "nickname" && value.asString.isBlank()) throw Fail("昵称不能为空")
                if (field == "pay_password" && !WalletRoutes.codeChecked(json.get("code")?.takeUnless { it.isJsonNull }?.asString)) throw Fail("验证码错误")
                user.add(field, value)
            }
            "修改成功"
        }

        // Cancelling the account deletes the user and all its data; later calls find no user.
        router.on("/api/user.destroy") {
            val id = StandInServer.user().get("id").asString
            OWN_TABLES.forEach { StandInServer.db.add(it, JsonArray()) }
            StandInServer.db.entrySet().map { it.value }.filter { it.isJsonArray }.forEach { table ->
                table.asJsonArray.removeAll { it.isJsonObject && it.asJsonObject.get("user_id")?.asString == id }
            }
            StandInServer.db.remove("user")
            JsonArray()
        }

        router.on("/api/bindWeChat") { req ->
            val user = StandInServer.user()
            if (user.get("is_bind_wechat").asBoolean) throw Fail("已绑定微信")
            if (req.str("code").isEmpty()) throw Fail("微信授权失败")
            user.addProperty("is_bind_wechat", true)
            JsonObject()
        }

        router.on("/api/city.list") { StandInServer.table("profile_cities") }

        router.on("/api/user/share_pic") { StandInServer.table("profile_share_pics") }
    }

    private fun registerAddresses(router: Router) {
        fun setDefault(id: Int) = rows("profile_addresses").forEach { it.addProperty("is_default", if (it.get("id").asInt == id) 1 else 0) }

        fun fill(row: JsonObject, req: Req) {
            val name = req.str("receive_name").trim()
            val tel = req.str("receive_tel").trim()
            val area = req.str("area_info").trim()
            val address = req.str("address").trim()
            if (name.isEmpty() || area.isEmpty() || address.isEmpty()) throw Fail("请填写完整的收货信息")
            if (!isMobile(tel)) throw Fail("手机号码格式不正确")
            row.addProperty("receive_name", name)
            row.addProperty("receive_tel", tel)
            row.addProperty("area_info", area)
            row.addProperty("address", address)
        }

        router.on("/api/address/index") {
            array(rows("profile_addresses").sortedByDescending { it.get("is_default").asInt })
        }

        router.on("/api/address/get/default") {
            rows("profile_addresses").firstOrNull { it.get("is_default").asInt == 1 } ?: throw Fail("暂无默认地址")
        }

        router.on("/api/address/add") { req ->
            val id = StandInServer.nextId("profile_addresses")
            val row = JsonObject().apply { addProperty("id", id); addProperty("is_default", 0) }
            fill(row, req)
            StandInServer.table("profile_addresses").add(row)
            // The first address is the default one.
            if (req.int("is_default") == 1 || rows("profile_addresses").size == 1) setDefault(id)
            JsonArray()
        }

        router.on("/api/address/save") { req ->
            val row = StandInServer.row("profile_addresses", req.int("id"))
            fill(row, req)
            if (req.int("is_default") == 1) setDefault(row.get("id").asInt)
            JsonArray()
        }

        router.on("/api/address/destroy") { req ->
            if (remove("profile_addresses") { it.get("id").asInt != req.int("id") } == 0) throw Fail("记录不存在")
            JsonArray()
        }

        router.on("/api/address/set/default") { req ->
            setDefault(StandInServer.row("profile_addresses", req.int("id")).get("id").asInt)
            JsonArray()
        }
    }

    private fun registerAgent(router: Router) {
        router.on("/api/agent.create") { req ->
            val level = req.int("level")
            if (level !in 1..3) throw Fail("代理类型不正确")
            if (req.str("idcard_name").isBlank()) throw Fail("请输入真实姓名")
            if (!isMobile(req.str("mobile"))) throw Fail("手机号码格式不正确")
            if (!isIdCard(req.str("idcard_number"))) throw Fail("身份证号码不正确")
            val ids = listOf(req.str("province_id"), req.str("city_id"), req.str("region_id")).take(level)
            // Each chosen region must lie inside the one before it.
            var regions = rows("profile_cities")
            for (id in ids) {
                val region = regions.firstOrNull { it.get("id").asString == id } ?: throw Fail("请选择代理区域")
                regions = region.getAsJsonArray("children")?.map { it.asJsonObject } ?: emptyList()
            }
            val uid = StandInServer.user().get("id").asString
            val agents = rows("profile_agents")
            if (agents.any { it.get("user_id").asString == uid }) throw Fail("您已提交过代理申请")
            if (agents.any { it.get("level").asInt == level && it.get("region").asString == ids.last() }) throw Fail("该区域已有代理")
            StandInServer.table("profile_agents").add(JsonObject().apply {
                addProperty("id", StandInServer.nextId("profile_agents"))
                addProperty("user_id", uid)
                addProperty("level", level)
                addProperty("region", ids.last())
                addProperty("name", req.str("idcard_name"))
                addProperty("mobile", req.str("mobile"))
                addProperty("idcard_number", req.str("idcard_number"))
            })
            null
        }
    }

    private fun registerLists(router: Router) {
        router.on("/api/team.info") {
            val users = rows("profile_team_users")
            val direct = users.filter { it.get("is_direct").asInt == 1 }
            fun sum(list: List<JsonObject>, key: String) =
                list.fold(BigDecimal.ZERO) { total, it -> total + it.get(key).asBigDecimal }.setScale(2).toPlainString()
            StandInServer.db.getAsJsonObject("profile_team").deepCopy().apply {
                addProperty("count_num", users.size.toString())
                addProperty("count_price", sum(users, "price"))
                addProperty("direct_num", direct.size.toString())
                addProperty("zhitui_amount", sum(direct, "zhitui_amount"))
            }
        }

        router.on("/api/team.lists") { req -> StandInServer.page(rows("profile_team_users"), req.int("page", 1), PAGE_SIZE) }

        router.on("/api/message.list") { req -> pageOf("profile_messages", req.int("page", 1)) }

        router.on("/api/message.read") { req ->
            val ids = req.str("ids").split(',').mapNotNull { it.trim().toIntOrNull() }
            rows("profile_messages").filter { it.get("id").asInt in ids }.forEach { it.addProperty("is_read", 1) }
            JsonArray()
        }

        router.on("/api/message.delete") { req ->
            if (remove("profile_messages") { it.get("id").asInt != req.int("ids") } == 0) throw Fail("消息不存在")
            JsonArray()
        }

        router.on("/api/favorites.list") { req ->
            val all = rows("profile_favorites").filter { it.get("type").asString == req.str("type", "goods") }
            JsonObject().apply {
                addProperty("total", all.size)
                add("data", StandInServer.page(all.reversed(), req.int("page", 1), PAGE_SIZE))
            }
        }

        router.on("/api/favorites.cancel") { req ->
            val ids = req.str("ids").split(',').mapNotNull { it.trim().toIntOrNull() }
            if (ids.isEmpty()) throw Fail("请选择要取消的收藏")
            remove("profile_favorites") { !(it.get("id").asInt in ids && it.get("type").asString == req.str("type")) }
            JsonArray()
        }

        router.on("/api/goods.history") { req ->
            val all = rows("profile_history").filter { it.get("type").asString == req.str("type", "shop") }
            StandInServer.page(all.reversed(), req.int("page", 1), PAGE_SIZE)
        }

        router.on("/api/order/comment/list") { req -> pageOf("profile_comments", req.int("page", 1)) }
    }

    private fun registerRealName(router: Router) {
        router.on("/api/realname/get") {
            val user = StandInServer.user()
            val card = user.get("id_card")?.asString ?: ""
            JsonObject().apply {
                addProperty("true_name", user.get("true_name").asString)
                addProperty("id_card", if (card.length == 18) card.replaceRange(4, 14, "**********") else card)
            }
        }

        router.on("/api/realname/check") { req ->
            if (StandInServer.user().get("is_auth").asInt == 1) throw Fail("您已完成实名认证")
            if (req.str("true_name").isBlank()) throw Fail("请输入真实姓名")
            if (!isIdCard(req.str("id_card"))) throw Fail("身份证号码不正确")
            JsonObject().apply { addProperty("price", authPrice().toPlainString()) }
        }

        router.on("/user/profile/authOrder") { req ->
            val price = req.str("price").toBigDecimalOrNull() ?: throw Fail("金额不正确")
            if (price.compareTo(authPrice()) != 0) throw Fail("金额不正确")
            if (req.str("pay_type") != "balance") throw Fail("暂不支持该支付方式")
            val user = StandInServer.user()
            val money = user.get("money").asBigDecimal
            if (money < price) throw Fail("余额不足")
            user.addProperty("money", (money - price).setScale(2).toPlainString())
            val id = StandInServer.nextId("profile_auth_orders")
            StandInServer.table("profile_auth_orders").add(JsonObject().apply {
                addProperty("id", id)
                addProperty("price", price.toPlainString())
                addProperty("used", false)
            })
            JsonObject().apply { addProperty("order_id", id.toString()) }
        }

        router.on("/api/realname/success") { req ->
            if (req.int("is_ok") != 1) throw Fail(req.str("msg").ifEmpty { "认证失败" })
            if (req.str("true_name").isBlank() || !isIdCard(req.str("id_card"))) throw Fail("身份证号码不正确")
            if (authPrice().signum() > 0) {
                val order = rows("profile_auth_orders").firstOrNull { it.get("id").asString == req.str("order_no") }
                if (order == null || order.get("used").asBoolean) throw Fail("请先支付认证费用")
                order.addProperty("used", true)
            }
            StandInServer.user().apply {
                addProperty("is_auth", 1)
                addProperty("true_name", req.str("true_name"))
                addProperty("id_card", req.str("id_card"))
            }
            JsonArray()
        }
    }
}
