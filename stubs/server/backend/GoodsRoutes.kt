/*
 * Part of the backend stand-in: buying goods (search, goods and product detail, order
 * confirmation, order creation, blend-pay rates) and paying a goods order (tag "order" of
 * PayRoutes). Orders made here are rows of OrderRoutes' "orders" (order_status 1 to pay, 2 to ship).
 * Data: stubs/server/data/goods.json; addresses are ProfileRoutes' "profile_addresses".
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object GoodsRoutes : Routes {
    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /**
     * A goods ("goods_goods", the one table that every screen's goods id names) or, with
     * [product], a points product ("goods_products").
     */
    fun goods(id: Int, product: Boolean = false) =
        rows(if (product) "goods_products" else "goods_goods").firstOrNull { it.get("id").asInt == id } ?: throw Fail("商品不存在")

    private fun store(goods: JsonObject) = StandInServer.row("goods_stores", goods.get("store_id").asInt)

    /** Page [page] of the rows of [table] whose name holds [keyword], as a SearchPage. */
    private fun search(table: String, keyword: String, page: Int) = JsonObject().apply {
        val found = rows(table).filter { it.get("goods_name").asString.contains(keyword.trim(), ignoreCase = true) }
        add("data", StandInServer.page(found.map { row ->
            JsonObject().apply {
                listOf("id", "goods_name", "goods_master_image", "goods_price").forEach { add(it, row.get(it)) }
            }
        }, page, 10))
    }

    private fun detail(goods: JsonObject) = goods.deepCopy().apply {
        add("store_info", store(goods))
        add("store_v1_info", store(goods))
        addProperty("is_collect", false)
    }

    /**
     * The lines of [attr] ({id: spec id, num}) of [goods]: each spec's price times its count, and
     * their sum.
     */
    private fun lines(goods: JsonObject, attr: JsonArray?): Pair<JsonArray, BigDecimal> {
        if (attr == null || attr.size() == 0) throw Fail("请先选择规则")
        val out = JsonArray()
        var total = BigDecimal.ZERO
        attr.map { it.asJsonObject }.forEach { a ->
            val spec = goods.getAsJsonArray("wholesale_list").map { it.asJsonObject }
                .firstOrNull { it.get("id").asString == a.get("id").asString } ?: throw Fail("规格不存在")
            val num = a.get("num").asString.toIntOrNull() ?: 0
            if (num <= 0) throw Fail("请添加数量")
            if (num > goods.get("goods_stock").asInt) throw Fail("库存不足")
            val price = spec.get("min_price").asBigDecimal
            val sum = price.multiply(BigDecimal(num))
            total += sum
            out.add(JsonObject().apply {
                add("attr", JsonArray())
                addProperty("name", spec.get("name").asString)
                addProperty("num", num.toString())
                addProperty("price", price.toPlainString())
                addProperty("total_price", sum.toPlainString())
            })
        }
        return out to total
    }

    /** The goods a posted order names: the product for type "product", else the goods. */
    private fun ordered(req: Req): JsonObject =
        if (req.str("type") == "product") goods(req.int("product_id"), true) else goods(req.int("goods_id"), false)

    override fun register(router: Router) {
        router.on("/api/goods/search/all") { req -> search("goods_goods", req.str("keyword"), req.int("page", 1)) }

        router.on("/api/product/search") { req -> search("goods_products", req.str("keyword"), req.int("page", 1)) }

        router.on("/api/goods/info") { req -> detail(goods(req.int("id"), false)) }

        router.on("/api/product/detail") { req -> detail(goods(req.int("id"), true)) }

        router.on("/api/order/before") { req ->
            val goods = ordered(req)
            val (attr, total) = lines(goods, req.json?.getAsJsonArray("attr"))
            JsonObject().apply {
                add("attr", attr)
                add("goods_master_image", goods.get("goods_master_image"))
                add("goods_name", goods.get("goods_name"))
                addProperty("total_price", total.toPlainString())
                add("freight_money", goods.get("freight_money"))
                add("goods_price", goods.get("goods_price"))
                add("id", goods.get("id"))
                addProperty("cart_id", 0)
                add("store", store(goods))
                add("store_id", goods.get("store_id"))
                addProperty("remark", "")
            }
        }

        router.on("/api/order/create") { req ->
            val goods = ordered(req)
            val (attr, total) = lines(goods, req.json?.getAsJsonArray("attr"))
            // Freight is charged per spec line, as the confirmation page shows it.
            val freight = goods.get("freight_money").asBigDecimal.multiply(BigDecimal(attr.size()))
            val order = addOrder(goods, req.int("address_id"), attr, total, freight, req.str("type") == "product", req.str("remark"))
            JsonObject().apply {
                add("order_id", order.get("id"))
                add("total_price", order.get("total_price"))
                addProperty("freight_money", freight.toDouble())
                add("order_no", order.get("order_no"))
            }
        }

        router.on("/api/goods/get_blend_info") { req ->
            val order = StandInServer.row("orders", req.str("orderId").substringBefore(',').toIntOrNull() ?: 0)
            val config = StandInServer.db.getAsJsonObject("config")
            JsonObject().apply {
                addProperty("id", order.get("id").asInt)
                addProperty("goods_id", order.get("goods_id").asInt)
                addProperty("pay_type", "blend_pay")
                add("score_buy_money_rate", config.get("score_buy_money_rate"))
                add("score_buy_score_rate", config.get("score_buy_score_rate"))
            }
        }
    }

    /**
     * Adds an order to pay of [goods] (a points product with [product]) to address [addressId]:
     * [attr] holds its spec lines (name, num, price), worth [total] with [freight] on top.
     */
    fun addOrder(goods: JsonObject, addressId: Int, attr: JsonArray, total: BigDecimal, freight: BigDecimal, product: Boolean, remark: String): JsonObject {
        val address = rows("profile_addresses").firstOrNull { it.get("id").asInt == addressId } ?: throw Fail("请先选择地址")
        val id = StandInServer.nextId("orders")
        val order = JsonObject().apply {
            addProperty("id", id)
            addProperty("order_no", "GO" + System.currentTimeMillis() + id)
            addProperty("goods_id", if (product) 0 else goods.get("id").asInt)
            addProperty("product_id", if (product) goods.get("id").asInt else 0)
            // A goods order's total holds its freight; a points product's is points only.
            addProperty("total_price", (if (product) total else total + freight).toPlainString())
            addProperty("order_price", total.toPlainString())
            addProperty("freight_money", freight.toDouble())
            addProperty("order_status", 1)
            addProperty("refund_status", 0)
            addProperty("remark", remark)
            addProperty("receive_name", address.get("receive_name").asString)
            addProperty("receive_tel", address.get("receive_tel").asString)
            addProperty("receive_area", address.get("area_info").asString)
            addProperty("receive_address", address.get("address").asString)
            addProperty("created_at", now())
            listOf("pay_time", "payment_name", "payment_name_cn", "delivery_time", "delivery_no", "delivery_code", "receipt_time", "comment_time")
                .forEach { addProperty(it, "") }
            add("order_goods", JsonArray().apply {
                attr.map { it.asJsonObject }.forEach { line ->
                    add(JsonObject().apply {
                        addProperty("buy_num", line.get("num").asString)
                        add("goods_id", goods.get("id"))
                        add("goods_image", goods.get("goods_master_image"))
                        add("goods_name", goods.get("goods_name"))
                        addProperty("goods_price", line.get("price").asString)
                        addProperty("sku_name", line.get("name").asString)
                        add("store", store(goods))
                    })
                }
            })
        }
        StandInServer.table("orders").add(order)
        return order
    }

    /**
     * Pays goods order [id]: [charge] takes its total (freight included) in money; a product
     * order's points come from the user's integral and only its freight is charged. Then the
     * order is paid.
     */
    fun payOrder(id: Int, charge: (BigDecimal) -> Unit) {
        val order = StandInServer.row("orders", id)
        if (order.get("order_status").asInt != 1) throw Fail("订单已支付")
        val total = order.get("total_price").asBigDecimal
        val freight = order.get("freight_money").asBigDecimal
        if (order.get("product_id").asInt > 0) {
            val user = StandInServer.user()
            val points = user.get("integral").asBigDecimal
            if (points < total) throw Fail("积分不足")
            charge(freight)
            user.addProperty("integral", (points - total).stripTrailingZeros().toPlainString())
        } else {
            charge(total)
        }
        order.addProperty("order_status", 2)
        order.addProperty("pay_time", now())
    }
}
