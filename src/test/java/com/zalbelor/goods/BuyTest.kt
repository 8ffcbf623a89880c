/*
 * Drives the buying path through real activities under Robolectric, against a server reset before
 * each test: search by keyword, open the first result, pick a spec in the buy dialog, confirm the
 * order, then pay. The helpers chain in that order, each waiting for its screen's data before
 * handing it on, so buyDialog builds on search, buy on buyDialog and payPage on buy. Popups are
 * found as views on the activity's window. Checks read both the screens' view models and the
 * server's order and user records.
 */
package com.zalbelor.goods

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.google.gson.JsonArray
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.viewModel.eventViewModel
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.tools.DoubleUtils
import com.shop.goods.R
import com.zalbelor.goods.commit_order.CommitOrderActivity
import com.zalbelor.goods.commit_order.GoodCommitFragment
import com.zalbelor.goods.databinding.GoodsItemSearchListBinding
import com.zalbelor.goods.detail.DialogPtWholesale
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.goods.detail.GoodPtDetailActivity
import com.zalbelor.goods.pay.PayActivity
import com.zalbelor.goods.pay.PayResultFragment
import com.zalbelor.goods.search.SearchActivity
import com.zalbelor.user.setup.InputTextPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestServer
import testing.nextActivity
import testing.waitFor
import java.math.BigDecimal

/** Buying goods: search, goods detail, order confirmation and paying the order. */
@RunWith(RobolectricTestRunner::class)
class BuyTest {

    @Before
    fun server() {
        TestServer.reset()
    }

    /**
     * Returns the last matching child of the decor view, which is the newest popup of that type,
     * or null when none is showing.
     */
    private inline fun <reified T : BasePopupView> android.app.Activity.popup(): T? =
        (window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
        }

    /** Lays the list out as on a 1080x1920 screen, which binds its rows. */
    private fun RecyclerView.laidOut() = apply {
        // Without a measure and layout pass the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Fails on the !! when no holder exists at that position, even after layout.
     */
    private fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Taps [view] as a user would, not in quick repeat: the search and its list drop a tap within
     * 800 ms of the last one (kept across tests, while each test's clock starts anew).
     */
    private fun tap(view: View) {
        // -10000 ms lies more than 800 ms before any clock reading, even one that restarted at
        // zero, so the next tap always counts.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -10_000L)
        view.performClick()
    }

    /**
     * Searches the view tree depth first for a TextView holding exactly this text.
     */
    private fun View.holds(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).holds(text) })

    /** Whether a toast shows [text]: a system toast, or a view added to the window manager. */
    private fun toastShown(text: String): Boolean {
        // WindowManagerGlobal.mViews is read through reflection to reach views added straight to
        // the window manager, which the shadow's toast list does not cover.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Either the latest shadowed toast text matches, or a window view or custom toast view
        // contains a TextView with that text.
        return ShadowToast.getTextOfLatestToast() == text ||
            (windows + shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view }).any { (it as? View)?.holds(text) == true }
    }

    private fun search(keyword: String): SearchActivity {
        // With the test's own Application: ARouter keeps the one it was first started with.
        ARouter.getInstance().build("/goods/search_goods").navigation(RuntimeEnvironment.getApplication())
        val screen = nextActivity<SearchActivity>()
        // The keyword is typed into tvSearch1, and the tap on tvSearch starts the search.
        screen.mDataBinding.tvSearch1.setText(keyword)
        tap(screen.mDataBinding.tvSearch)
        return screen
    }

    /** Searches [keyword], opens the first goods found and taps buy: its spec dialog. */
    private fun buyDialog(keyword: String): DialogPtWholesale {
        val screen = search(keyword)
        // The list is laid out again on every poll, so rows bind as soon as items arrive.
        waitFor { screen.mDataBinding.recyclerView.laidOut(); screen.adapter.itemCount > 0 }
        tap(screen.mDataBinding.recyclerView.row(0))
        val detail = nextActivity<GoodDetailActivity>()
        waitFor { detail.model.detail.value != null }
        // Uses performClick rather than tap, since the 800 ms guard covers only the search and its
        // list.
        detail.mDataBinding.bottomView.tvToBuy.performClick()
        waitFor { detail.popup<DialogPtWholesale>() != null }
        return detail.popup<DialogPtWholesale>()!!
    }

    /** Searches [keyword], opens the first goods found and buys it: the confirmation page. */
    private fun buy(keyword: String): CommitOrderActivity {
        buyDialog(keyword).findViewById<View>(R.id.tvBuy).performClick()
        val commit = nextActivity<CommitOrderActivity>()
        // Both the order data and the chosen address must have loaded before the page is used.
        waitFor { commit.viewModel.oneCommitResponse.value != null && commit.viewModel.selectAddress.value != null }
        return commit
    }

    /** Confirms the order of [keyword]'s first goods: the pay page. */
    private fun payPage(keyword: String): PayActivity {
        val commit = buy(keyword)
        commit.mDataBinding.tvCreateAction.performClick()
        // Waiting for orderBean makes sure the create request has returned before the pay activity
        // is looked for.
        waitFor { commit.viewModel.orderBean.value != null }
        val pay = nextActivity<PayActivity>()
        // An empty payType means the pay options have not loaded yet.
        waitFor { pay.payModel.payType.value.isNotEmpty() }
        return pay
    }

    private fun PayActivity.confirmWithPassword(password: String) {
        findViewById<View>(R.id.tvPaySure).performClick()
        waitFor { popup<InputPwdDialog>() != null }
        // The tests set the text and then wait for the result, so a complete password is enough to
        // submit the payment.
        popup<InputPwdDialog>()!!.findViewById<EditText>(com.alvotia.base.R.id.edtPwd).setText(password)
    }

    /**
     * The most recently added order row.
     */
    private fun lastOrder() = StandInServer.table("orders").last().asJsonObject

    /**
     * The user's balance as a BigDecimal; the tests compare it with compareTo, so 51 and 51.00
     * count as equal.
     */
    private fun money() = StandInServer.user().get("money").asBigDecimal

    @Test
    fun searchShowsTheServersGoodsHoldingTheKeyword() {
        val screen = search("苹果")
        // Four goods on the reset server hold this keyword.
        waitFor { screen.mDataBinding.recyclerView.laidOut(); screen.adapter.itemCount == 4 }
        val names = screen.adapter.snapshot().map { it!!.goods_name }
        assertTrue(names.toString(), names.all { it.contains("苹果") })

        // Searching again shows a price the server changed in between.
        StandInServer.table("goods_goods").map { it.asJsonObject }.single { it.get("id").asInt == 1 }.addProperty("goods_price", "35.00")
        tap(screen.mDataBinding.tvSearch)
        // The row is looked up by id, so the check does not depend on where goods 1 sits in the
        // list.
        val row = screen.adapter.snapshot().indexOfFirst { it!!.id == 1 }
        waitFor { DataBindingUtil.getBinding<GoodsItemSearchListBinding>(screen.mDataBinding.recyclerView.row(row))!!.tvPrice.text.toString() == "¥35.00" }

        // An empty keyword ends in a toast asking for one.
        screen.mDataBinding.tvSearch1.setText("")
        tap(screen.mDataBinding.tvSearch)
        waitFor { toastShown("请输入要搜索的关键字") }
    }

    @Test
    fun detailShowsTheGoodsFoundAndItsSpecs() {
        val screen = search("牛奶")
        // Only one goods matches this keyword, so row 0 is that goods.
        waitFor { screen.mDataBinding.recyclerView.laidOut(); screen.adapter.itemCount == 1 }
        tap(screen.mDataBinding.recyclerView.row(0))
        val detail = nextActivity<GoodDetailActivity>()
        waitFor { detail.model.detail.value != null }
        assertEquals("纯牛奶 250ml×12盒", detail.mDataBinding.priceView.tvGoodsName.text.toString())
        assertEquals("45.00", detail.mDataBinding.priceView.tvPrice.text.toString())
        detail.mDataBinding.bottomView.tvToBuy.performClick()
        waitFor { detail.popup<DialogPtWholesale>() != null }
        val dialog = detail.popup<DialogPtWholesale>()!!
        // The dialog's first spec is the goods' first wholesale entry.
        assertEquals("12盒", dialog.adapter.getItem(0).name)
    }

    @Test
    fun goodsWithNoSpecsOpenTheBuyDialogThatAsksForOne() {
        // Goods 3 is the one found for this keyword; emptying its wholesale_list leaves the dialog
        // no spec to pick, so buying shows a toast.
        StandInServer.table("goods_goods").map { it.asJsonObject }.single { it.get("id").asInt == 3 }.add("wholesale_list", JsonArray())
        buyDialog("牛奶").findViewById<View>(R.id.tvBuy).performClick()
        waitFor { toastShown("请先选择规则") }
    }

    @Test
    fun confirmingCreatesTheOrderOnTheServerAndOpensPay() {
        val commit = buy("苹果")
        // 5斤装 at 39.90 plus 5.00 freight, to the default address.
        assertEquals("44.9", commit.mDataBinding.tvPriceHint3.text.toString())
        // The remark row takes a note, which goes with the order.
        val goods = commit.supportFragmentManager.fragments.filterIsInstance<GoodCommitFragment>().single().mViewBinding.recyclerView
        // The remark TextView is kept now, since the popup writes into it.
        val remark = goods.row(0).findViewById<TextView>(R.id.tv_remark)
        tap(goods.row(0).findViewById(R.id.viewRemark))
        waitFor { commit.popup<InputTextPopup>() != null }
        commit.popup<InputTextPopup>()!!.apply {
            findViewById<EditText>(R.id.tvContent).setText("请放门口")
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        assertEquals("请放门口", remark.text.toString())
        // Orders are counted before confirming, so the check below looks for exactly one new
        // order.
        val orders = StandInServer.table("orders").size()
        commit.mDataBinding.tvCreateAction.performClick()
        waitFor { commit.viewModel.orderBean.value != null }
        val pay = nextActivity<PayActivity>()
        assertEquals(orders + 1, StandInServer.table("orders").size())
        val order = lastOrder()
        assertEquals(1, order.get("order_status").asInt)
        // order_price holds the goods alone, and total_price adds the 5.00 freight.
        assertEquals("39.90", order.get("order_price").asString)
        assertEquals("44.90", order.get("total_price").asString)
        assertEquals("建国路88号", order.get("receive_address").asString)
        assertEquals("请放门口", order.get("remark").asString)
        // The pay page receives the new order's id.
        assertEquals(order.get("id").asString, pay.payModel.ids.value)
    }

    @Test
    fun payingByBalanceMarksTheOrderPaidAndLowersTheBalance() {
        val pay = payPage("牛奶")
        // Balance is the payment type chosen by default.
        assertEquals("balance", pay.payModel.payType.value)
        val before = money()
        pay.confirmWithPassword("123456")
        waitFor { pay.payModel.paySuccess.value == 1 }
        assertEquals(2, lastOrder().get("order_status").asInt)
        // The balance drops by exactly 51.00, and compareTo ignores scale.
        assertEquals(0, before.subtract(money()).compareTo(BigDecimal("51.00")))
        // The result is shown by a PayResultFragment inside the nav_pay host, so that host's child
        // fragments are searched.
        val host = pay.supportFragmentManager.findFragmentById(R.id.nav_pay)!!
        waitFor { host.childFragmentManager.fragments.any { it is PayResultFragment } }
        assertEquals("支付成功", pay.findViewById<TextView>(R.id.tvPayResult).text.toString())
    }

    @Test
    fun blendPayTakesHalfInMoneyAndHalfInPoints() {
        val pay = payPage("牛奶")
        // The blend option is in the base module's layout, so its id comes from
        // com.alvotia.base.R.
        pay.findViewById<View>(com.alvotia.base.R.id.viewBlendPay).performClick()
        assertEquals("blend_pay", pay.payModel.payType.value)
        val before = money()
        pay.findViewById<View>(R.id.tvPaySure).performClick()
        waitFor { pay.popup<InputPwdDialog>() != null }
        // 51.00 at the server's rates of 50 % money and 50 % points.
        assertEquals("¥25.5+25.5积分", pay.payModel.showTotalPrice.value)
        pay.popup<InputPwdDialog>()!!.findViewById<EditText>(com.alvotia.base.R.id.edtPwd).setText("123456")
        waitFor { pay.payModel.paySuccess.value == 1 }
        assertEquals(0, before.subtract(money()).compareTo(BigDecimal("25.5")))
        assertEquals(0, StandInServer.user().get("integral").asBigDecimal.compareTo(BigDecimal("54.5")))
    }

    @Test
    fun aWrongPayPasswordLeavesTheOrderUnpaid() {
        val pay = payPage("牛奶")
        val before = money()
        pay.confirmWithPassword("000000")
        // A wrong password shows this message, and the order stays at status 1 with the balance
        // unchanged.
        waitFor { pay.payModel.hintMsg.value == "支付密码错误" }
        assertEquals(1, lastOrder().get("order_status").asInt)
        assertEquals(0, before.compareTo(money()))
    }

    @Test
    fun bankPayFirstOpensTheCardPicker() {
        val pay = payPage("牛奶")
        pay.findViewById<View>(com.alvotia.base.R.id.viewBankPay).performClick()
        // Choosing bank changes the type at once and starts the card picker with isFromPay set,
        // before any confirm tap.
        assertEquals("bank", pay.payModel.payType.value)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.zalbelor.user.BankManagerActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromPay", false))
    }

    @Test
    fun tooLittleBalanceOffersARecharge() {
        val pay = payPage("牛奶")
        // The balance is lowered on the server after the pay page has loaded, so the shortfall
        // only shows when the payment is submitted.
        StandInServer.user().addProperty("money", "10.00")
        pay.confirmWithPassword("123456")
        // The order stays at status 1, and a CustomPopup offers a recharge.
        waitFor { pay.popup<CustomPopup>() != null }
        assertEquals(1, lastOrder().get("order_status").asInt)
        pay.popup<CustomPopup>()!!.findViewById<View>(com.alvotia.base.R.id.tvConfirm).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.zalbelor.user.balance.RechargeActivity", next.component!!.className)
    }

    @Test
    fun aPointsProductIsPaidInPointsWithItsFreightFromTheBalance() {
        // The points goods' detail page is opened by route with goodId 1.
        ARouter.getInstance().build("/goods/detail_pt").withInt("goodId", 1).navigation(RuntimeEnvironment.getApplication())
        val detail = nextActivity<GoodPtDetailActivity>()
        waitFor { detail.model.detail.value != null }
        assertEquals(View.VISIBLE, detail.mDataBinding.priceView.tvUnit1.visibility)
        detail.mDataBinding.bottomView.tvToBuy.performClick()
        waitFor { detail.popup<DialogPtWholesale>() != null }
        detail.popup<DialogPtWholesale>()!!.findViewById<View>(R.id.tvBuy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent is turned into an activity by hand, so the test holds its controller
        // and can destroy the page at the end.
        val opened = Robolectric.buildActivity(CommitOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val commit = opened.get()
        waitFor { commit.viewModel.oneCommitResponse.value != null && commit.viewModel.selectAddress.value != null }
        // The goods cost 50 points, and the 8.0 freight is paid in money.
        assertEquals("¥8.0+50积分", commit.mDataBinding.tvPriceHint3.text.toString())
        commit.mDataBinding.tvCreateAction.performClick()
        waitFor { commit.viewModel.orderBean.value != null }
        val pay = nextActivity<PayActivity>()
        waitFor { pay.payModel.payType.value.isNotEmpty() }
        assertEquals("8.0+50", pay.findViewById<TextView>(R.id.tv_price).text.toString())
        val before = money()
        pay.confirmWithPassword("123456")
        waitFor { pay.payModel.paySuccess.value == 1 }
        // Paying leaves 30 points after the 50 are taken, and the balance drops by the 8 of
        // freight.
        assertEquals("30", StandInServer.user().get("integral").asString)
        assertEquals(0, before.subtract(money()).compareTo(BigDecimal("8")))
        // Closing the order page leaves nothing watching the shared address choice.
        opened.pause().stop().destroy()
        assertFalse(eventViewModel().selectAddressBean.hasObservers())
    }
}
