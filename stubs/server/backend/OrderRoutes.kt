/*
 * Part of the backend stand-in: the user's orders after they are made (detail, cancel, delete,
 * confirm receipt, remind shipping, logistics, group-buying state), after-sale requests, reviews
 * and the store application. Data: stubs/server/data/order.json.
 *
 * An order is a row of "orders" in the shape of the app's OrderDetailBean (with goods_id, and
 * without order_status_cn); GoodsRoutes adds the orders the app makes. order_status: 0 closed,
 * 1 to pay, 2 to ship, 3 shipped, 4 received (to review), 5 in after-sale, 6 done.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Each route reads or changes rows of the server's shared in-memory tables, returns the JSON it
 * answers with, and signals a refused request by throwing Fail with the message the app shows.
 */
object OrderRoutes : Routes {

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun order(id: Int): JsonObject = StandInServer.row("orders", id)

    private fun status(order: JsonObject) = order.get("order_status").asInt

    /** [order] with its status name, as the app reads it. */
    private fun detail(order: JsonObject): JsonObject = order.deepCopy().apply {
        // The status number indexes the names array, so order_status 3 reads the fourth name; the
        // work is on a deep copy, so the stored row never gains order_status_cn.
        addProperty("order_status_cn", StandInServer.db.getAsJsonArray("order_status_names")[status(order)].asString)
    }

    /** The order of [id] if its status is one of [allowed], else a failure. */
    private fun orderIn(id: Int, vararg allowed: Int): JsonObject =
        order(id).also { if (status(it) !in allowed) throw Fail("订单状态已改变，请刷新") }

    /**
     * Only the first refund row of the order counts; applying moves the order to 5, which the
     * apply route does not accept, so these routes add at most one refund per order.
     */
    private fun refund(orderId: Int) = rows("refunds").firstOrNull { it.get("order_id").asInt == orderId } ?: throw Fail("售后申请不存在")

    private fun courier(code: String) = rows("couriers").firstOrNull { it.get("code").asString == code }

    private val REFUND_TYPES = mapOf(1 to "仅退款", 2 to "退货退款")

    override fun register(router: Router) {
        router.on("/api/order/info") { req -> detail(order(req.int("id"))) }

        // Only an order still to pay (1) can be cancelled, and it becomes closed (0); the empty
        // array is the reply's data.
        router.on("/api/order/cancel") { req ->
            orderIn(req.int("order_id"), 1).addProperty("order_status", 0)
            JsonArray()
        }

        // Only closed (0) or done (6) orders can be deleted.
        router.on("/api/order/delete") { req ->
            val order = orderIn(req.int("order_id"), 0, 6)
            StandInServer.table("orders").remove(order)
            JsonArray()
        }

        // A shipped order (3) becomes received (4), which is the only status the review route
        // accepts.
        router.on("/api/order/confirm") { req ->
            orderIn(req.int("order_id"), 3).apply {
                addProperty("order_status", 4)
                addProperty("receipt_time", now())
            }
            JsonArray()
        }

        router.on("/api/order/remind") { req ->
            val order = orderIn(req.int("order_id"), 2)
            // The presence of remind_time marks the reminder, so a second reminder for the same
            // order fails.
            if (order.has("remind_time")) throw Fail("已提醒过商家，请耐心等待")
            order.addProperty("remind_time", now())
            JsonArray()
        }

        router.on("/api/order/logistics") { req ->
            val order = order(req.int("order_id"))
            val number = req.str("courier_number")
            // The posted number must equal the order's delivery_no; an empty one is refused first,
            // so an unshipped order, whose delivery_no is empty, never shows a trace.
            if (number.isEmpty() || order.get("delivery_no").asString != number) throw Fail("暂无物流信息")
            JsonObject().apply {
                // An unknown delivery_code gives an empty company name rather than a failure.
                addProperty("company_name", courier(order.get("delivery_code").asString)?.get("name")?.asString ?: "")
                addProperty("courier_number", number)
                add("list", order.getAsJsonArray("traces") ?: JsonArray())
            }
        }

        // The group a product order joined: every paid order of the same product counts.
        router.on("/api/order/product") { req ->
            val order = order(req.int("order_id"))
            // Goods orders carry product_id 0, so they find a group only if a group row names
            // product 0.
            val productId = order.get("product_id").asInt
            val group = rows("order_groups").firstOrNull { it.get("product_id").asInt == productId } ?: throw Fail("该订单不是团购订单")
            // Statuses 2 to 6 count as joined, so orders in after-sale or done still count; closed
            // and unpaid orders do not. With need_num 3 and one paid order, status_cn reads
            // "还差2人".
            val joined = rows("orders").count { it.get("product_id").asInt == productId && status(it) >= 2 }
            val need = group.get("need_num").asInt
            JsonObject().apply {
                addProperty("order_id", order.get("id").asInt)
                // The product name comes from the first goods line of the order.
                add("product_name", order.getAsJsonArray("order_goods")[0].asJsonObject.get("goods_name"))
                addProperty("status_cn", if (joined >= need) "拼团成功" else "拼团中，还差${need - joined}人")
                addProperty("need_num", need)
                addProperty("join_num", joined)
            }
        }

        router.on("/api/refund/tips") { req ->
            val tips = StandInServer.db.getAsJsonObject("refund_tips").getAsJsonObject(req.str("type")) ?: throw Fail("售后类型不正确")
            JsonObject().apply { add("tips", tips) }
        }

        router.on("/api/refund/apply") { req ->
            val order = orderIn(req.int("order_id"), 2, 3, 4, 6)
            val type = req.int("refund_type")
            val typeName = REFUND_TYPES[type] ?: throw Fail("售后类型不正确")
            // Returning goods (type 2) needs the goods to have shipped, so an order still at 2 may
            // only ask for a refund.
            if (type == 2 && status(order) == 2) throw Fail("商品未发货，请选择仅退款")
            if (req.str("refund_remark").isEmpty()) throw Fail("请选择退款原因")
            val amount = req.str("amount").toBigDecimalOrNull()
            // The amount must be positive and no more than total_price; BigDecimal comparison
            // ignores scale, so against "99.00" the amount "99" passes and "99.01" fails.
            if (amount == null || amount.signum() <= 0 || amount > order.get("total_price").asBigDecimal) {
                throw Fail("退款金额不正确")
            }
            StandInServer.table("refunds").add(JsonObject().apply {
                addProperty("order_id", order.get("id").asInt)
                addProperty("refund_type", type)
                addProperty("refund_status", 1)
                addProperty("refund_remark", req.str("refund_remark"))
                addProperty("amount", amount.toPlainString())
                addProperty("supplement", req.str("supplement"))
                addProperty("goods_status", req.int("goods_status"))
                addProperty("created_at", now())
                // The empty delivery fields are what the detail and delivery routes test to tell
                // whether the goods were sent back.
                addProperty("delivery_no", "")
                addProperty("delivery_code", "")
            })
            // Status 5 and refund_status 1 keep the order out of every route here except info,
            // logistics and group state.
            order.addProperty("order_status", 5)
            order.addProperty("refund_status", 1)
            ""
        }

        router.on("/api/refund/detail") { req ->
            refund(req.int("order_id")).deepCopy().apply {
                addProperty("refund_type_cn", REFUND_TYPES[get("refund_type").asInt])
                // The state name follows only whether a return delivery number has been filed.
                addProperty("refund_status_cn", if (get("delivery_no").asString.isEmpty()) "待商家处理" else "待商家收货")
            }
        }

        router.on("/api/refund/courier_company") { StandInServer.table("couriers") }

        router.on("/api/refund/delivery") { req ->
            val refund = refund(req.int("order_id"))
            // Filing a delivery is allowed once, only for return-goods refunds, and only with a
            // known courier code and a non-empty number.
            if (refund.get("refund_type").asInt != 2) throw Fail("仅退款无需寄回商品")
            if (refund.get("delivery_no").asString.isNotEmpty()) throw Fail("已提交过快递单号")
            if (courier(req.str("delivery_code")) == null) throw Fail("请选择快递公司")
            if (req.str("delivery_no").isEmpty()) throw Fail("请输入快递单号")
            refund.addProperty("delivery_no", req.str("delivery_no"))
            refund.addProperty("delivery_code", req.str("delivery_code"))
            ""
        }

        // A review closes the order and shows among the user's comments.
        router.on("/api/add.comments") { req ->
            val order = orderIn(req.str("order_id").toIntOrNull() ?: 0, 4)
            val content = req.str("content").trim()
            if (content.isEmpty()) throw Fail("请输入评价内容")
            // The three scores are read in this order and each must be 1 to 5; stars[0] is stored
            // as score, while the row's own agree field starts at 0.
            val stars = listOf("agree", "service", "speed").map { req.int(it) }
            if (stars.any { it !in 1..5 }) throw Fail("请为商品、服务和物流打分")
            // The comment describes only the first goods line of the order.
            val goods = order.getAsJsonArray("order_goods")[0].asJsonObject
            StandInServer.table("profile_comments").add(JsonObject().apply {
                addProperty("id", StandInServer.nextId("profile_comments"))
                addProperty("agree", 0)
                addProperty("content", content)
                addProperty("order_number", order.get("order_no").asString)
                addProperty("order_id", order.get("id").asInt)
                addProperty("created_at", now())
                addProperty("goods_master_image", goods.get("goods_image").asString)
                addProperty("goods_name", goods.get("goods_name").asString)
                add("image", req.json?.getAsJsonArray("image") ?: JsonArray())
                addProperty("num", goods.get("buy_num").asInt)
                addProperty("price", goods.get("goods_price").asString)
                addProperty("receive_name", order.get("receive_name").asString)
                addProperty("reply", "")
                addProperty("reply_time", "")
                addProperty("score", stars[0])
                addProperty("service", stars[1])
                addProperty("speed", stars[2])
                addProperty("status", 0)
            })
            // The review takes the order from received (4) to done (6), so it can be reviewed only
            // once.
            order.addProperty("order_status", 6)
            order.addProperty("comment_time", now())
            JsonArray()
        }

        router.on("/api/merch/info") { merchInfo() }
        router.on("/api/merch/apply") { req -> merchSave(req, first = true) }
        router.on("/api/merch/edit") { req -> merchSave(req, first = false) }
    }

    /**
     * Indexed by the user's store_status, so that value must stay in 0 to 3.
     */
    private val MERCH_STATUS = listOf("未申请", "审核中", "审核未通过", "已开通")

    /**
     * Only the first application row is ever read or written.
     */
    private fun merchApply() = rows("merch_applies").firstOrNull()

    private fun merchInfo(): JsonObject {
        val status = StandInServer.user().get("store_status").asInt
        // Without an application the reply still has every field, blank, next to the status.
        return (merchApply()?.deepCopy() ?: JsonObject().apply {
            listOf("store_name", "name", "mobile", "remark").forEach { addProperty(it, "") }
        }).apply {
            addProperty("status", status)
            addProperty("status_cn", MERCH_STATUS[status])
        }
    }

    /** A first application, or a change to one under review or refused; either goes to review. */
    private fun merchSave(req: Req, first: Boolean): Any {
        val apply = merchApply()
        val status = StandInServer.user().get("store_status").asInt
        // A first application needs none on file; an edit needs one on file and a store not yet
        // opened (3), so status 1 or 2 may edit.
        if (first && apply != null) throw Fail("已提交过申请")
        if (!first && (apply == null || status == 3)) throw Fail("当前状态不能修改")
        val fields = listOf("store_name", "name", "mobile").associateWith { req.str(it).trim() }
        if (fields.values.any { it.isEmpty() }) throw Fail("请填写完整信息")
        // The mobile must be 11 digits starting with 1 and then 3 to 9, as in 13812345678.
        if (!Regex("^1[3-9]\\d{9}$").matches(fields["mobile"]!!)) throw Fail("手机号格式不正确")
        // A new row is added to the table first and then filled in place, so both branches write
        // to the stored row.
        val row = apply ?: JsonObject().also { StandInServer.table("merch_applies").add(it) }
        fields.forEach { (k, v) -> row.addProperty(k, v) }
        row.addProperty("remark", "")
        // Any save, first or edit, puts the store back under review (1).
        StandInServer.user().addProperty("store_status", 1)
        return if (first) JsonObject().apply {
            addProperty("status", 1)
            addProperty("status_cn", MERCH_STATUS[1])
        } else ""
    }
}
