/*
 * Part of the backend stand-in: paying anything the app sells (PayClient's /api/pay.types and
 * /api/pay.do). A payment names a tag ("order", "task_package", "recharge", ...) and the id(s)
 * of what it pays; [PayRoutes.payables] maps each tag to the area that settles it. Balance, frozen
 * money, blend (money + points) and bank pay complete here against the user's pay password; Alipay
 * and WeChat answer the package their SDK would take and leave the thing unpaid.
 * Data: "pay_types" of stubs/server/data/goods.json, the user and config of base.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

object PayRoutes : Routes {
    /**
     * What each tag pays: given the id and a charge that takes an amount of money from the payer
     * (or fails), the area marks the thing paid. Areas with something to sell add their tag here.
     */
    val payables: MutableMap<String, (Int, (BigDecimal) -> Unit) -> Unit> = hashMapOf(
        "order" to GoodsRoutes::payOrder,
        "task_package" to TaskRoutes::payOrder
    )

    /** The methods that take the user's own money and so are not offered for a recharge. */
    private val OWN_MONEY = setOf("balance", "frozen_money", "blend_pay")

    /** The methods the task page pays a box with (TaskBoxModel.pay). */
    private val TASK_PACKAGE = setOf("wxpay", "alipay", "balance", "blend_pay")

    /** Takes [amount] off the user's [field], or fails when it holds less. */
    private fun take(user: JsonObject, field: String, amount: BigDecimal) {
        val have = user.get(field).asBigDecimal
        if (have < amount) throw Fail("余额不足")
        user.addProperty(field, (have - amount).setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

    /** The charge of pay type [type] for [req], once its pay password is right. */
    private fun charger(type: String, req: Req): (BigDecimal) -> Unit {
        val user = StandInServer.user()
        if (req.str("password") != user.get("pay_password").asString) throw Fail("支付密码错误")
        return when (type) {
            "balance" -> { amount -> take(user, "money", amount) }
            "frozen_money" -> { amount -> take(user, "frozen_money", amount) }
            "blend_pay" -> { amount ->
                // A task package splits by its own box's rates, as the task page shows them; goods by the config's.
                val rates = if (req.str("tag") == "task_package") TaskRoutes.box(req.int("id")).let { it.get("money_rate") to it.get("score_rate") }
                else StandInServer.db.getAsJsonObject("config").let { it.get("score_buy_money_rate") to it.get("score_buy_score_rate") }
                fun part(rate: JsonElement) = amount.multiply(rate.asBigDecimal).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                val money = part(rates.first)
                val points = part(rates.second)
                if (user.get("money").asBigDecimal < money || user.get("integral").asBigDecimal < points) throw Fail("余额不足")
                take(user, "money", money)
                take(user, "integral", points)
            }
            "bank" -> if (req.str("bank_code").isEmpty()) throw Fail("请选择银行卡") else { _: BigDecimal -> }
            else -> throw Fail("暂不支持该支付方式")
        }
    }

    override fun register(router: Router) {
        router.on("/api/pay.types") { req ->
            val user = StandInServer.user()
            JsonArray().apply {
                StandInServer.table("pay_types").map { it.asJsonObject }
                    .filter { req.str("tag") != "recharge" || it.get("pay_type").asString !in OWN_MONEY }
                    .filter { req.str("tag") != "task_package" || it.get("pay_type").asString in TASK_PACKAGE }
                    .forEach { add(it.deepCopy().apply { add("frozen_money", user.get("frozen_money")) }) }
            }
        }

        router.on("/api/pay.do") { req ->
            val pay = payables[req.str("tag")] ?: throw Fail("不支持的支付")
            val type = req.str("pay_type")
            val open = StandInServer.table("pay_types").map { it.asJsonObject }
                .any { it.get("pay_type").asString == type && it.get("is_open").asBoolean }
            if (!open) throw Fail("暂不支持该支付方式")
            val ids = req.str("id").split(',').map { it.trim().toIntOrNull() ?: throw Fail("订单不存在") }
            val pack = when (type) {
                // No vendor here to take the money: the package goes back and the thing stays unpaid.
                "alipay", "aliweb" -> "app_id=standin&method=alipay.trade.app.pay&out_trade_no=${req.str("tag")}-${ids.joinToString("-")}"
                "wxpay" -> StandInServer.gson.toJson(mapOf("partnerid" to "standin", "prepayid" to "wx${ids.joinToString("")}",
                    "package" to "Sign=WXPay", "noncestr" to "standin", "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to ""))
                else -> {
                    val charge = charger(type, req)
                    ids.forEach { pay(it, charge) }
                    null
                }
            }
            JsonObject().apply {
                addProperty("pay_type", type)
                addProperty("pay_package", pack)
            }
        }
    }
}
