/*
 * Part of the backend stand-in: the task packages and group buying of the app module (task boxes,
 * their orders and the packages bought, the goods picker, the points mall) and the day task.
 * A box's order is a row of OrderRoutes' "orders" (with box_id). Data: stubs/server/data/task.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object TaskRoutes : Routes {
    private const val PAGE_SIZE = 10

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    override fun register(router: Router) {
        router.on("/api/task.boxes") { StandInServer.table("task_boxes") }

        router.on("/api/task.createOrder") { req ->
            val box = StandInServer.row("task_boxes", req.int("box_id"))
            val number = req.int("number")
            if (number !in 1..9999) throw Fail("购买数量不正确")
            val goods = rows("task_pt_goods").firstOrNull { it.get("id").asInt == req.int("goods_id") }
            if (goods == null || goods.get("category_id").asInt != box.get("product_category_id").asInt) {
                throw Fail("请选择商品")
            }
            // The order is one of the goods orders (so the order screens find it), of the goods the box
            // delivers, one line of the box's price times the number bought.
            val price = box.get("price").asBigDecimal
            val line = JsonObject().apply {
                addProperty("name", box.get("title").asString)
                addProperty("num", number.toString())
                addProperty("price", price.toPlainString())
            }
            val total = price.multiply(BigDecimal(number)).setScale(2)
            val order = GoodsRoutes.addOrder(GoodsRoutes.goods(goods.get("goods_id").asInt), req.int("address_id"),
                JsonArray().apply { add(line) }, total, BigDecimal.ZERO, false, "").apply {
                addProperty("box_id", box.get("id").asInt)
                addProperty("task_goods_id", goods.get("id").asInt)
                addProperty("number", number)
            }
            JsonObject().apply { addProperty("order_id", order.get("id").asString) }
        }

        router.on("/api/task.list") { req ->
            val uid = StandInServer.user().get("id").asInt
            StandInServer.page(rows("task_packages").filter { it.get("user_id").asInt == uid }.reversed(), req.int("page", 1), PAGE_SIZE)
        }

        router.on("/api/ping.types") { StandInServer.table("task_ping_types") }

        router.on("/api/pt.banner") { req ->
            JsonArray().apply { rows("task_pt_banners").filter { it.get("category_id").asInt == req.int("category_id") }.forEach { add(it) } }
        }

        router.on("/api/pt.types") { req ->
            JsonArray().apply { rows("task_pt_types").filter { it.get("category_id").asInt == req.int("category_id") }.forEach { add(it) } }
        }

        // A class_id that names no product type (the picker's single tab passes the category) filters nothing.
        router.on("/api/pt.goods") { req ->
            val category = req.int("category_id")
            val type = req.int("class_id").takeIf { c -> rows("task_pt_types").any { it.get("id").asInt == c } }
            val goods = rows("task_pt_goods").filter {
                (category == 0 || it.get("category_id").asInt == category) && (type == null || it.get("class_id").asInt == type)
            }
            StandInServer.page(goods, req.int("page", 1), PAGE_SIZE)
        }

        router.on("/api/daytask.list") {
            val tasks = rows("task_day_tasks").map { dayTask(it) }
            JsonObject().apply {
                addProperty("text_one", "今日任务")
                addProperty("text_two", "已完成${tasks.count { it.get("is_finish").asBoolean }}/${tasks.size}")
                addProperty("text_three", LocalDate.now().toString())
                add("list", JsonArray().apply { tasks.forEach { add(it) } })
            }
        }

        router.on("/api/daytask.apply") { req ->
            val task = rows("task_day_tasks").firstOrNull { it.get("id").asString == req.str("id") } ?: throw Fail("任务不存在")
            val apply = todayApply(task) ?: JsonObject().apply {
                addProperty("id", StandInServer.nextId("task_day_applies"))
                addProperty("day_task_id", task.get("id").asString)
                addProperty("date", LocalDate.now().toString())
                addProperty("finish_num", 0)
                StandInServer.table("task_day_applies").add(this)
            }
            task.deepCopy().apply {
                addProperty("num", task.get("num").asInt)
                addProperty("finish_num", apply.get("finish_num").asInt)
                addProperty("day_task_apply_id", apply.get("id").asString)
            }
        }

        router.on("/api/daytask.finish") {
            val tasks = rows("task_day_tasks").map { dayTask(it) }
            JsonObject().apply {
                addProperty("is_show", tasks.isNotEmpty())
                addProperty("is_finish", tasks.isNotEmpty() && tasks.all { it.get("is_finish").asBoolean })
            }
        }

        // One watched video counts once towards the task it was taken up for.
        router.on("/api/daytask.notifyx") { req ->
            val applyId = req.str("day_task_apply_id")
            if (req.str("sign") != md5(md5("${applyId}_nlh_day_task_${StandInServer.user().get("id").asString}"))) {
                throw Fail("签名错误")
            }
            val apply = StandInServer.row("task_day_applies", applyId.toIntOrNull() ?: 0)
            val num = rows("task_day_tasks").first { it.get("id").asString == apply.get("day_task_id").asString }.get("num").asInt
            val watched = apply.getAsJsonArray("videos") ?: JsonArray().also { apply.add("videos", it) }
            val video = req.str("video_id")
            val counted = apply.get("finish_num").asInt < num && watched.none { it.asString == video }
            if (counted) {
                watched.add(video)
                apply.addProperty("finish_num", apply.get("finish_num").asInt + 1)
            }
            val finish = apply.get("finish_num").asInt
            JsonObject().apply {
                addProperty("finish_num", finish)
                addProperty("num", num)
                addProperty("is_finish", if (finish >= num) 1 else 0)
                addProperty("msg", if (counted) "任务进度+1" else "")
            }
        }
    }

    private fun todayApply(task: JsonObject) = rows("task_day_applies").firstOrNull {
        it.get("day_task_id").asString == task.get("id").asString && it.get("date").asString == LocalDate.now().toString()
    }

    /** [task] with today's progress. */
    private fun dayTask(task: JsonObject): JsonObject = task.deepCopy().apply {
        val done = todayApply(task)?.get("finish_num")?.asInt ?: 0
        addProperty("finish_num", done.toString())
        addProperty("is_finish", done >= task.get("num").asInt)
    }

    /** The task box that task order [orderId] buys. */
    fun box(orderId: Int): JsonObject {
        val order = StandInServer.row("orders", orderId)
        if (!order.has("box_id")) throw Fail("订单不存在")
        return StandInServer.row("task_boxes", order.get("box_id").asInt)
    }

    /**
     * Pays task order [id]: [charge] takes the amount due (or fails), then the order is marked
     * paid and becomes one task package of the user, the box delivering its goods.
     */
    fun payOrder(id: Int, charge: (BigDecimal) -> Unit) {
        val box = box(id)
        val order = StandInServer.row("orders", id)
        if (order.get("order_status").asInt != 1) throw Fail("订单已支付")
        val goods = StandInServer.row("task_pt_goods", order.get("task_goods_id").asInt)
        charge(order.get("total_price").asBigDecimal)
        order.addProperty("order_status", 2)
        order.addProperty("pay_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        StandInServer.table("task_packages").add(JsonObject().apply {
            addProperty("id", StandInServer.nextId("task_packages"))
            addProperty("order_id", id)
            addProperty("user_id", StandInServer.user().get("id").asInt)
            addProperty("adv_goods_id", goods.get("goods_id").asInt)
            addProperty("goods_num", order.get("number").asInt)
            add("goods", JsonObject().apply {
                addProperty("id", box.get("id").asInt)
                addProperty("title", box.get("title").asString)
                addProperty("adv_money", box.get("price").asString)
                addProperty("push_money", "0.00")
                addProperty("parent_ratio", 0)
            })
            add("goods_v1", JsonObject().apply {
                addProperty("id", goods.get("id").asInt)
                addProperty("goods_name", goods.get("goods_name").asString)
            })
            addProperty("end_time", LocalDate.now().plusDays(box.get("due_date").asLong).toString())
            add("integral", order.get("total_price"))
            add("pay_price", order.get("total_price"))
            addProperty("release_day", box.get("due_date").asString)
        })
    }
}
