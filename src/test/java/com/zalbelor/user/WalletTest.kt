/*
 * Drives the wallet screens under Robolectric. Each test resets TestServer and logs in the
 * server's user, whose seeded balance of 500.00 underlies the sums checked here. Screens are
 * opened by route; view-based ones are filled through their views and popups, while Compose ones
 * are set through their view models and tapped by text with tapCompose. Paged history screens are
 * read through their ViewPager's AdapterViewPager pages. Compose text is read only after the main
 * looper has advanced by a frame's time. Every result is checked both on screen and in
 * StandInServer's rows, with money compared as two-decimal strings.
 */
package com.zalbelor.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alvotia.base.dialog.BottomPayDialog
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.paging.BasePagingFragment
import com.alvotia.base.viewModel.appViewModel
import com.alvotia.base.viewModel.eventViewModel
import com.zalbelor.user.balance.BalanceActivity
import com.zalbelor.user.balance.ExchangeDialog
import com.zalbelor.user.balance.RechargeActivity
import com.zalbelor.user.bank.fragment.BankListFragment
import com.zalbelor.user.bank.fragment.InputUserBankInfoFragment
import com.zalbelor.user.coin.CoinActivity
import com.zalbelor.user.dk.DkActivity
import com.zalbelor.user.frozen_money.FrozenMoneyActivity
import com.zalbelor.user.payword.PayPasswordActivity
import com.zalbelor.user.withdraw.InputAlipayDialog
import com.zalbelor.user.withdraw.WithDrawActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestServer
import testing.composeNodes
import testing.nextActivity
import testing.tapCompose
import testing.texts
import testing.waitFor

/** The wallet screens, each opened by its route as the Me page and the balance screen open them. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() {
        TestServer.reset()
        login()
    }

    /**
     * Server fields are read as strings, so a balance compares in its two-decimal form, such as
     * "500.00".
     */
    private fun user(field: String = "money") = StandInServer.user().get(field).asString

    /**
     * The seeded pay password is read from the server, so no test depends on its value.
     */
    private fun payPassword() = user("pay_password")

    /** The memos of the first [count] rows, once bound (a row binds on the next frame). */
    private fun titles(list: RecyclerView, count: Int): List<String> {
        var out = emptyList<String>()
        waitFor {
            out = (0 until count).map { list.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
            // An empty title means that row is not bound yet, so this keeps polling until all
            // count rows show text.
            out.none { it.isEmpty() }
        }
        return out
    }

    /** The memos page [tab] of a tabbed history screen shows, once it shows [count] rows. */
    private fun tabTitles(pager: androidx.viewpager.widget.ViewPager, tab: Int, count: Int): List<String> {
        // Selecting the tab makes its page load. The page is taken from the adapter at the same
        // index and awaited until it holds exactly count rows.
        pager.currentItem = tab
        val page = (pager.adapter as AdapterViewPager).getItem(tab) as BasePagingFragment<*, *>
        waitFor { page.getAdapter().itemCount == count }
        return titles(page.mViewBinding.recyclerView, count)
    }

    /** Fills the transfer dialog opened from [exchange] and types [pwd] into the password dialog. */
    private fun transfer(screen: Activity, exchange: View, to: String, num: String, pwd: String) {
        tap(exchange)
        val dialog = popup<ExchangeDialog>(screen)
        dialog.findViewById<EditText>(R.id.tv_name).setText(to)
        dialog.findViewById<EditText>(R.id.tv_account).setText(num)
        tap(dialog.findViewById(R.id.tv_confirm))
        // No confirm is tapped after the password, because entering it in the password dialog is
        // what submits the transfer.
        popup<InputPwdDialog>(screen).findViewById<EditText>(R.id.edtPwd).setText(pwd)
    }

    /** The Compose texts of [screen] after a frame's time (Compose draws on frames). */
    private fun composeTexts(screen: Activity): List<String> {
        // Advancing the looper clock by 100 ms gives Compose a frame in which to draw before its
        // nodes are read.
        shadowOf(screen.mainLooper).idleFor(Duration.ofMillis(100))
        return composeNodes(screen.window.decorView).flatMap { it.texts() }
    }

    @Test
    fun balanceListsTheServersRecordsByTab() {
        val screen = open<BalanceActivity>("/user/balance_history")
        waitFor { screen.findViewById<TextView>(R.id.tvAllCoin).text.toString() == user() }
        val pager = screen.mDataBinding.viewpager
        // Tab 0 lists every record, while tabs 1 and 2 each keep one kind, so the same two records
        // split between them.
        assertEquals(listOf("购买商品", "充值"), tabTitles(pager, 0, 2))
        assertEquals(listOf("购买商品"), tabTitles(pager, 1, 1))
        assertEquals(listOf("充值"), tabTitles(pager, 2, 1))
    }

    @Test
    fun transferMovesTheBalanceOnlyWithTheRightPayPassword() {
        val screen = open<BalanceActivity>("/user/balance_history")
        val exchange = screen.mDataBinding.userCoinHeader.tvExchange
        transfer(screen, exchange, "10010", "50", "000000")
        // The password 000000 is wrong here, so the transfer is refused with a hint and the
        // balance stays at 500.00.
        waitFor { screen.balanceModel.hintMsg.value == "支付密码错误" }
        assertEquals("500.00", user())

        transfer(screen, exchange, "10010", "50", payPassword())
        // With the right password, 50 moves: the sender goes from 500.00 to 450.00, and the single
        // other wallet user ends at 70.00.
        waitFor { screen.findViewById<TextView>(R.id.tvAllCoin).text.toString() == "450.00" }
        assertEquals("450.00", user())
        assertEquals("70.00", serverRows("wallet_users").single().get("money").asString)
        // The new transfer record comes first in tab 0, which now holds 3 rows.
        assertEquals("转账给用户10010", tabTitles(screen.mDataBinding.viewpager, 0, 3).first())
    }

    @Test
    fun frozenMoneyListsItsPointsAndTransfersThem() {
        val screen = open<FrozenMoneyActivity>("/user/frozen_money_history")
        waitFor { screen.findViewById<TextView>(R.id.tvAllCoin).text.toString() == user("frozen_money") }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvShopScore).visibility)
        assertEquals(listOf("购物赠送"), tabTitles(screen.mDataBinding.viewpager, 0, 1))

        // This transfer takes 100 from the frozen money, which ends at 200.00, while the ordinary
        // balance stays at 500.00.
        transfer(screen, screen.findViewById(R.id.tvExchange), "10010", "100", payPassword())
        waitFor { screen.findViewById<TextView>(R.id.tvAllCoin).text.toString() == "200.00" }
        assertEquals("500.00", user())
        assertEquals(listOf("转账给用户10010", "购物赠送"), tabTitles(screen.mDataBinding.viewpager, 0, 2))
    }

    @Test
    fun rechargeCreatesTheOrderAndPaysItWithAnOfferedType() {
        val screen = open<RechargeActivity>("/user/recharge")
        tap(screen.mDataBinding.tv100)
        tap(screen.mDataBinding.tvConfirm)
        val dialog = popup<BottomPayDialog>(screen)
        // Confirming the amount already creates the recharge row, before any payment type is
        // chosen.
        val order = serverRows("wallet_recharges").single()
        assertEquals("100.00", order.get("money").asString)

        tap(dialog.findViewById(R.id.viewAliPay))
        val toasts = ShadowToast.shownToastCount()
        tap(dialog.findViewById(R.id.tvConfirm))
        waitFor { screen.mViewModel.aliOrderCreate.value != null }
        // The Alipay order package names the recharge row by its id, which ties the payment to
        // that order.
        assertTrue(screen.mViewModel.aliOrderCreate.value!!.pay_package.contains("recharge-${order.get("id").asInt}"))
        // Alipay can't take the money here: its answer, on the pay thread, ends in the failure toast
        // within this test; the order stays unpaid and the balance as it was.
        waitFor { ShadowToast.shownToastCount() > toasts }
        assertEquals(0, order.get("status").asInt)
        assertEquals("500.00", user())
    }

    @Test
    fun aCardIsAddedAndPickedForPay() {
        // selectBank and isFromPay open the manager in its picking mode, in which a chosen card is
        // handed back for payment.
        val screen = open<BankManagerActivity>("/user/bank_manager", bundleOf("selectBank" to true, "isFromPay" to true))
        waitFor { composeTexts(screen).contains("选择银行卡") }
        tapCompose(screen.window.decorView, "添加银行卡")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_bank) as NavHostFragment
        lateinit var form: InputUserBankInfoFragment
        // The form is the nav host's primary fragment once navigation has finished; also captures
        // it into form during the poll.
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? InputUserBankInfoFragment)?.also { form = it } != null }
        form.bankModel.apply {
            trueName.value = "小明"
            bankName.value = "招商银行"
            phone.value = "13800000000"
            number.value = "4111 1111 1111 1112"
        }
        tapCompose(screen.window.decorView, "确认添加")
        // This number is refused by the card-number check. The next one differs only in its last
        // digit and passes.
        waitFor { form.bankModel.hintMsg.value == "银行卡号不正确" }

        form.bankModel.number.value = "4111 1111 1111 1111"
        tapCompose(screen.window.decorView, "确认添加")
        // The list comes back and reloads (its Compose rows redraw only on a frame, which this host
        // doesn't run reliably, so the list's model is read and picked from directly).
        val list = host.childFragmentManager
        // The list's model is polled until its reload holds the one added card.
        waitFor { (list.primaryNavigationFragment as? BankListFragment)?.viewModel?.bankList?.value?.size == 1 }
        val card = serverRows("wallet_banks").single()
        val model = (list.primaryNavigationFragment as BankListFragment).viewModel
        // Picking through the model posts the card to eventViewModel, whose signNo must match the
        // row the server stored.
        model.pick(model.bankList.value!!.single())
        assertEquals(card.get("sign_no").asString, eventViewModel().selectBank.value!!.signNo)
    }

    @Test
    fun payPasswordIsResetAfterTheCodeCheck() {
        val screen = open<PayPasswordActivity>("/user/pay_password_reset")
        val model = screen.viewModel
        assertEquals(user("phone"), model.phone.value)
        waitFor { composeTexts(screen).contains("获取验证码") }
        tapCompose(screen.window.decorView, "获取验证码")
        waitFor { serverRows("wallet_sms").isNotEmpty() }
        val code = serverRows("wallet_sms").last().get("code").asString

        // Picks a code that always differs from the one sent: when the real code is 000000, 111111
        // is used instead.
        model.smsCode.value = if (code == "000000") "111111" else "000000"
        tapCompose(screen.window.decorView, "下一步")
        waitFor { model.hintMsg.value == "验证码错误" }
        model.smsCode.value = code
        tapCompose(screen.window.decorView, "下一步")
        // The password step only appears after the correct code is accepted.
        waitFor { composeTexts(screen).contains("设置支付密码") }

        model.password.value = "654321"
        model.passwordAgain.value = "654321"
        tapCompose(screen.window.decorView, "确认")
        waitFor { screen.isFinishing }
        assertEquals("654321", payPassword())
    }

    @Test
    fun withdrawNeedsIdentityThenTakesTheAmountWithThePayPassword() {
        val balance = open<BalanceActivity>("/user/balance_history")
        // The withdraw button decides from the loaded user, so the test waits until loginUser is
        // set.
        waitFor { appViewModel().loginUser.value != null }
        tap(balance.findViewById(R.id.tvWithDraw))
        // Without is_auth, a CustomPopup appears instead of the withdraw screen.
        popup<CustomPopup>(balance)

        StandInServer.user().addProperty("is_auth", 1)
        // Changing is_auth on the server is not enough on its own; login() stores the updated user
        // on the device.
        login()
        tap(balance.findViewById(R.id.tvWithDraw))
        val screen = nextActivity<WithDrawActivity>()
        waitFor { screen.mDataBinding.tvHint.text.startsWith("最低提现10元") }
        tap(screen.mDataBinding.tvAccount)
        popup<InputAlipayDialog>(screen).apply {
            findViewById<EditText>(R.id.etAccount).setText("13800000000")
            findViewById<EditText>(R.id.etName).setText("小明")
            tap(findViewById(R.id.tvConfirm))
        }
        screen.mDataBinding.etMoney.setText("5")
        tap(screen.mDataBinding.tvConfirm)
        popup<InputPwdDialog>(screen).findViewById<EditText>(R.id.edtPwd).setText(payPassword())
        // 5 is below the minimum of 10, so the request is refused only after the password has been
        // entered.
        waitFor { screen.viewModel.hintMsg.value == "最低提现10元" }

        screen.mDataBinding.etMoney.setText("100")
        tap(screen.mDataBinding.tvConfirm)
        popup<InputPwdDialog>(screen).findViewById<EditText>(R.id.edtPwd).setText(payPassword())
        waitFor { screen.isFinishing }
        // The withdrawal takes 100 from the balance: 500.00 − 100 = 400.00.
        assertEquals("400.00", user())
        assertEquals("13800000000", serverRows("wallet_withdraws").single().get("alipay_account").asString)
    }

    @Test
    fun coinAndDeductionListsShowTheServersRecords() {
        val coins = open<CoinActivity>("/user/coin_history")
        waitFor { coins.mDataBinding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(listOf("积分兑换", "签到奖励"), titles(coins.mDataBinding.recyclerView, 2))

        val dk = open<DkActivity>("/user/dk_history")
        waitFor { dk.mDataBinding.recyclerView.adapter?.itemCount == 1 }
        // The deduction amount is shown with its sign and one decimal place.
        assertEquals("+20.0", dk.mDataBinding.recyclerView.row(0).findViewById<TextView>(R.id.tvCoin).text.toString())
    }
}
