/*
 * Part of the backend stand-in: the wallet (balance and its log, consumption points, points,
 * deductions, transfers, recharge orders, withdrawals, bank cards, the SMS code that guards the
 * pay password). Data: stubs/server/data/wallet.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

object WalletRoutes : Routes {
    private const val PAGE_SIZE = 10

    private fun rows(name: String) = StandInServer.table(name).map { it.asJsonObject }

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun amount(text: String): BigDecimal =
        text.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }?.setScale(2, java.math.RoundingMode.DOWN) ?: throw Fail("请输入正确的数量")

    private fun checkPayPassword(pwd: String) {
        if (pwd != StandInServer.user().get("pay_password").asString) throw Fail("支付密码错误")
    }

    private fun isMobile(text: String) = Regex("^1[3-9]\\d{9}$").matches(text)

    /** A bank card number (16 to 19 digits) whose Luhn check digit holds. */
    private fun isCardNumber(text: String): Boolean {
        if (!Regex("^\\d{16,19}$").matches(text)) return false
        val sum = text.reversed().mapIndexed { i, c ->
            val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
            if (d > 9) d - 9 else d
        }.sum()
        return sum % 10 == 0
    }

    /**
     * Adds [delta] to the user's [field] (it may not go below 0) and logs it: the balance in
     * wallet_balance_logs, the points of [field] in wallet_score_logs.
     */
    fun change(field: String, delta: BigDecimal, memo: String) {
        val user = StandInServer.user()
        val after = user.get(field).asBigDecimal.add(delta)
        if (after.signum() < 0) throw Fail(if (field == "money") "余额不足" else "积分不足")
        user.addProperty(field, after.setScale(2).toPlainString())
        val log = if (field == "money") "wallet_balance_logs" else "wallet_score_logs"
        StandInServer.table(log).add(JsonObject().apply {
            addProperty("id", StandInServer.nextId(log))
            addProperty(if (field == "money") "money" else "score", delta)
            addProperty("memo", memo)
            addProperty("after", after.setScale(2).toPlainString())
            addProperty(if (field == "money") "created_at" else "createtime", now())
            if (field != "money") addProperty("category", field)
        })
    }

    /** Newest first, page [page]; [keep] filters. */
    private fun pageOf(name: String, page: Int, keep: (JsonObject) -> Boolean) =
        StandInServer.page(rows(name).filter(keep).reversed(), page, PAGE_SIZE)

    /** Pays recharge order [id]: [charge] takes the money, then the balance grows by it. */
    fun payRecharge(id: Int, charge: (BigDecimal) -> Unit) {
        val order = StandInServer.row("wallet_recharges", id)
        if (order.get("status").asInt != 0) throw Fail("订单已支付")
        val money = order.get("money").asBigDecimal
        charge(money)
        order.addProperty("status", 1)
        change("money", money, "充值")
    }

    override fun register(router: Router) {
        PayRoutes.payables["recharge"] = ::payRecharge

        // flow "1" lists spending, "0" income, anything else all.
        router.on("/api/balance/list") { req ->
            val flow = req.str("flow")
            pageOf("wallet_balance_logs", req.int("page", 1)) {
                val money = it.get("money").asBigDecimal.signum()
                when (flow) { "1" -> money < 0; "0" -> money > 0; else -> true }
            }
        }

        // type "zc" lists spending, "sr" income; category names the points (integral, frozen_money).
        router.on("/api/scoreLog") { req ->
            val type = req.str("type", "all")
            val category = req.str("category", "integral")
            pageOf("wallet_score_logs", req.int("page", 1)) {
                val score = it.get("score").asBigDecimal.signum()
                it.get("category").asString == category && when (type) { "zc" -> score < 0; "sr" -> score > 0; else -> true }
            }
        }

        router.on("/api/deduction/list") { req -> pageOf("wallet_deductions", req.int("page", 1)) { true } }

        router.on("/api/transfer.rule") { StandInServer.db.get("wallet_transfer_rule") }

        // "money" moves balance, "integral" the consumption points (frozen_money) the points screen shows.
        router.on("/api/transfer.to") { req ->
            val field = when (req.str("type")) { "money" -> "money"; "integral" -> "frozen_money"; else -> throw Fail("参数错误") }
            val to = req.str("user_id").trim()
            if (to == StandInServer.user().get("id").asString) throw Fail("不能转账给自己")
            val target = rows("wallet_users").firstOrNull { it.get("id").asString == to } ?: throw Fail("用户不存在")
            val num = amount(req.str("num"))
            checkPayPassword(req.str("pay_pwd"))
            change(field, num.negate(), "转账给用户$to")
            target.addProperty(field, target.get(field).asBigDecimal.add(num).toPlainString())
            JsonArray()
        }

        router.on("/api/recharge.create") { req ->
            val money = amount(req.str("money"))
            val id = StandInServer.nextId("wallet_recharges")
            StandInServer.table("wallet_recharges").add(JsonObject().apply {
                addProperty("id", id)
                addProperty("money", money.toPlainString())
                addProperty("status", 0)
            })
            JsonObject().apply { addProperty("order_id", id.toString()) }
        }

        router.on("/api/withdraw.setting") {
            StandInServer.db.getAsJsonObject("wallet_withdraw_setting")
        }

        // The amount leaves the balance at once (fee included); the request waits for review.
        router.on("/api/user/withdraw") { req ->
            val setting = StandInServer.db.getAsJsonObject("wallet_withdraw_setting")
            val money = amount(req.str("money"))
            if (money < setting.get("min_money").asBigDecimal) throw Fail("最低提现${setting.get("min_money").asString}元")
            val account = req.str("alipay_account").trim()
            val name = req.str("alipay_name").trim()
            if (account.isEmpty() || name.isEmpty()) throw Fail("请填写支付宝账号")
            checkPayPassword(req.str("pay_password"))
            val fee = money.multiply(setting.get("fee_rate").asBigDecimal).divide(BigDecimal(100)).setScale(2, java.math.RoundingMode.UP)
            change("money", money.negate(), "提现")
            setting.addProperty("alipay_account", account)
            setting.addProperty("alipay_name", name)
            StandInServer.table("wallet_withdraws").add(JsonObject().apply {
                addProperty("id", StandInServer.nextId("wallet_withdraws"))
                addProperty("money", money.toPlainString())
                addProperty("fee", fee.toPlainString())
                addProperty("alipay_account", account)
                addProperty("status", 0)
            })
            JsonArray()
        }

        router.on("/api/bank.list") { StandInServer.table("wallet_banks") }

        router.on("/api/bank.add") { req ->
            val number = req.str("bank_number").replace(" ", "")
            val name = req.str("true_name").trim()
            val bank = req.str("bank_name").trim()
            if (name.isEmpty() || bank.isEmpty()) throw Fail("请填写完整的银行卡信息")
            if (!isCardNumber(number)) throw Fail("银行卡号不正确")
            if (!isMobile(req.str("phone"))) throw Fail("手机号码格式不正确")
            if (rows("wallet_banks").any { it.get("bank_number").asString == number }) throw Fail("该银行卡已添加")
            val id = StandInServer.nextId("wallet_banks")
            JsonObject().apply {
                addProperty("id", id)
                addProperty("bank_name", bank)
                addProperty("bank_number", number)
                addProperty("true_name", name)
                addProperty("phone", req.str("phone"))
                addProperty("sign_no", "SN%08d".format(id))
                StandInServer.table("wallet_banks").add(this)
            }
        }

        // The code goes only to the user's own phone; here it stays in wallet_sms for the reader.
        router.on("/api/sendSmsSign") { req ->
            val phone = req.str("phone")
            if (phone != StandInServer.user().get("phone").asString) throw Fail("请使用绑定的手机号")
            StandInServer.table("wallet_sms").add(JsonObject().apply {
                addProperty("phone", phone)
                addProperty("code", "%06d".format(Random.nextInt(1_000_000)))
                addProperty("checked", false)
            })
            JsonArray()
        }

        router.on("/api/user.checksms") { req ->
            val sms = rows("wallet_sms").lastOrNull { it.get("phone").asString == req.str("phone") }
            if (sms == null || sms.get("code").asString != req.str("code")) throw Fail("验证码错误")
            sms.addProperty("checked", true)
            "验证成功"
        }
    }

    /** Whether [code] is the last SMS code sent, and checked. */
    fun codeChecked(code: String?): Boolean =
        rows("wallet_sms").lastOrNull()?.let { it.get("checked").asBoolean && it.get("code").asString == code } == true
}
