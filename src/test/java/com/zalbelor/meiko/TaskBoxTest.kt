/*
 * Robolectric tests of the task box page, page 1 of MainActivity: choosing goods for a box,
 * quantity bounds, paying by balance or a blend of money and points, and the lifecycle of
 * observers. Before each test the server is reset, the pt tab is opened, and the test waits for
 * the TaskBoxFragment to resume and for its box data and pay types to load. pickFirstGoods runs
 * the goods picker as a separate activity, built from the intent the page started, and waits until
 * the choice comes back to the page's view model. The payment tests chain orderAndPayBy and
 * enterPassword, then compare the server's user balances and tables before and after.
 */
package com.zalbelor.meiko

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.StandInServer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.dialog.BottomPayDialog
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.viewModel.eventViewModel
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.core.BasePopupView
import com.zalbelor.goods.order_detail.OrderDetailActivity
import com.zalbelor.meiko.task.InputNumberPopup
import com.zalbelor.meiko.task.TaskBoxFragment
import com.zalbelor.meiko.task_list.TaskListActivity
import com.zalbelor.meiko.task_list.TaskListFragment
import com.zalbelor.meiko.tuan.PtListFragment
import com.zalbelor.meiko.tuan.PtSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.TestServer
import testing.nextActivity
import testing.waitFor

/** Page 1 of the main screen: a task box, its goods, its quantity, and buying it. */
@RunWith(RobolectricTestRunner::class)
class TaskBoxTest {

    /**
     * Kept so a test can drive MainActivity's lifecycle through to destroy.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var page: TaskBoxFragment

    @Before
    fun openTaskPage() {
        TestServer.reset()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        main.findViewById<View>(R.id.ptMotionLayout).performClick()
        // The fragment is looked up only once it is resumed, after the tab tap has shown it.
        waitFor { main.supportFragmentManager.fragments.any { it is TaskBoxFragment && it.isResumed } }
        page = main.supportFragmentManager.fragments.filterIsInstance<TaskBoxFragment>().single()
        // Ordering needs both the boxes and the pay types, so every test starts with both loaded.
        waitFor { page.viewModel.boxData.value != null && page.viewModel.payTypeList.value != null }
    }

    /** A tap, after the quick-repeat guard of the safe click listeners has passed. */
    private fun tap(view: View) {
        // Resets the static lastClickTime in DoubleUtils to 0, so the guard sees no recent click
        // however quickly taps follow each other.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
    }

    /**
     * Popups are attached as children of the decor view; lastOrNull returns the most recently
     * added one of type T, or null if none is shown.
     */
    private inline fun <reified T : BasePopupView> popup(): T? =
        (main.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
        }

    /** Opens the goods picker from the goods card and picks the first goods of the first tab. */
    private fun pickFirstGoods(): String {
        page.mViewBinding.appItemSelect.root.performClick()
        // Idling lets the card's click record its start intent before the intent is read on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // intent the page started.
        val opened = Robolectric.buildActivity(PtSelectActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val picker = opened.get()
        // The picker is ready once its pager has both tabs.
        waitFor { picker.mDataBinding.viewpager.adapter?.count == 2 }
        // Of the tab fragments, only the visible one is resumed, and that is the first tab.
        val list = picker.supportFragmentManager.fragments.filterIsInstance<PtListFragment>().first { it.isResumed }
        waitFor { list.ptAdapter.itemCount > 0 }
        tap(list.mViewBinding.recyclerView.row(0).findViewById(R.id.tv_select))
        // Selecting goods closes the picker at once.
        assertTrue(picker.isFinishing)
        waitFor { page.viewModel.selectGoodsBean.value != null }
        // The closed picker's pages leave nothing watching its reload requests.
        opened.pause().stop().destroy()
        // actionInt having no observers after destroy shows the picker's pages removed their
        // observers.
        assertFalse(picker.viewModel.actionInt.hasObservers())
        return list.ptAdapter.snapshot()[0]!!.goods_name
    }

    @Test
    fun closingTheMainScreenLeavesNothingWatchingTheSharedEvents() {
        // Destroying the main screen should drop every observer its pages added to the shared
        // event view model.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        eventViewModel().apply {
            assertFalse(userInfoHasUpdate.hasObservers() || goodsCartUpdate.hasObservers() || selectAddressBean.hasObservers())
        }
    }

    @Test
    fun goodsPickedForTheBoxShowOnlyWhileThatBoxIsChosen() {
        val name = pickFirstGoods()
        val card = page.mViewBinding.appItemSelect
        assertEquals(View.VISIBLE, card.selectShowView.visibility)
        assertEquals(name, card.tvName.text.toString())
        // The second box sells goods of another category.
        page.mViewBinding.viewBanner.setCurrentItem(2)
        // Waits until the page's chosen box is the one with id 2.
        waitFor { page.viewModel.selectTaskBoxBean.value?.id == 2 }
        // The card hides the chosen goods and shows its hint, because those goods belong to the
        // first box.
        assertEquals(View.GONE, card.selectShowView.visibility)
        assertEquals(View.VISIBLE, card.tvSelectHint.visibility)
    }

    /** Orders the chosen box and goods and picks [payType] (a view id) in the pay dialog. */
    private fun orderAndPayBy(payType: Int) {
        // tvAction places the order; the pay dialog opens once the order is made.
        tap(page.mViewBinding.tvAction)
        waitFor { popup<BottomPayDialog>() != null }
        popup<BottomPayDialog>()!!.apply {
            // payType is the view id of the row in the dialog that picks the pay method.
            tap(findViewById(payType))
            tap(findViewById(R.id.tvConfirm))
        }
    }

    /** Enters the pay password into the dialog, which shows [amount]. */
    private fun enterPassword(amount: String) {
        waitFor { popup<InputPwdDialog>() != null }
        val dialog = popup<InputPwdDialog>()!!
        // The dialog's text is the amount charged, so the expected string proves what will be
        // taken.
        assertEquals(amount, dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        // The password comes from the server's user record, so it always matches what the server
        // checks.
        dialog.findViewById<EditText>(R.id.edtPwd).setText(StandInServer.user().get("pay_password").asString)
    }

    /**
     * Holds StandInServer's monitor while reading, so the read does not interleave with other code
     * that locks it; values come back as BigDecimal.
     */
    private fun user(field: String) = synchronized(StandInServer) { StandInServer.user().get(field).asBigDecimal }

    @Test
    fun buyTwoBoxesWithBalanceAndOpenTheirOrderFromMyPackages() {
        // The order needs a delivery address, so the test waits until the page has one.
        waitFor { page.viewModel.selectAddress.value != null }
        val goods = pickFirstGoods()
        // One tap on add raises the quantity from 1 to 2, so the price is 2 × 99 = ¥198.0.
        page.mViewBinding.tvAdd.performClick()
        page.mViewBinding.executePendingBindings()
        assertEquals("¥198.0", page.mViewBinding.tvPrice.text.toString())
        // Balances and the package count are read before paying, so the assertions below check
        // differences and not absolute values.
        val money = user("money")
        val packages = StandInServer.table("task_packages").size()

        orderAndPayBy(R.id.viewBalancePay)
        enterPassword("¥198.0")
        waitFor { page.viewModel.balancePaySuccess.value }

        val order = StandInServer.table("orders").last().asJsonObject
        // The new order is the last row, with status 2 and a quantity of 2.
        assertEquals(2, order.get("order_status").asInt)
        assertEquals(2, order.get("number").asInt)
        // compareTo ignores scale, so a difference stored as 198.00 still equals 198.
        assertEquals(0, money.subtract(user("money")).compareTo("198".toBigDecimal()))
        assertEquals(packages + 1, StandInServer.table("task_packages").size())

        // My task packages list the new one first; it opens its own order.
        ARouter.getInstance().build("/app/day_task_list").navigation(RuntimeEnvironment.getApplication())
        val list = nextActivity<TaskListActivity>().supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single()
        // Laying the list out inside the wait binds rows as pages arrive, and more items than
        // before means the new package is listed.
        waitFor { list.mViewBinding.recyclerView.laidOut(); list.mAdapter.itemCount > packages }
        list.mViewBinding.recyclerView.row(0).performClick()
        val detail = nextActivity<OrderDetailActivity>()
        waitFor { detail.viewModel.orderDetailBean.value != null }
        detail.viewModel.orderDetailBean.value!!.apply {
            assertEquals(order.get("id").asInt, id)
            assertEquals(goods, order_goods.single().goods_name)
            assertEquals("2", order_goods.single().buy_num)
            // The order's total is kept as a two-decimal string, so 198 reads as "198.00".
            assertEquals("198.00", total_price)
        }
    }

    @Test
    fun blendPayTakesTheAmountsShown() {
        waitFor { page.viewModel.selectAddress.value != null }
        pickFirstGoods()
        val money = user("money")
        val points = user("integral")
        // The first box splits its ¥99 by its own rates, 60 % money and 40 % points.
        orderAndPayBy(R.id.viewBlendPay)
        // 60 % of 99 is 59.4 in money, and 40 % is 39.6 in points, as the dialog shows.
        enterPassword("¥59.4+39.6积分")
        waitFor { page.viewModel.balancePaySuccess.value }
        // Each balance falls by exactly its own share: money by 59.4 and integral by 39.6.
        assertEquals(0, money.subtract(user("money")).compareTo("59.4".toBigDecimal()))
        assertEquals(0, points.subtract(user("integral")).compareTo("39.6".toBigDecimal()))
    }

    @Test
    fun quantityStaysWithinOneTo9999() {
        fun enter(text: String) {
            // Tapping the number field opens the input popup instead of editing the field in
            // place.
            page.mViewBinding.edtNumber.performClick()
            popup<InputNumberPopup>()!!.apply {
                findViewById<EditText>(com.alvotia.base.R.id.tvContent).setText(text)
                findViewById<View>(com.alvotia.base.R.id.tvConfirm).performClick()
            }
            // The value is applied when the popup closes, so each entry waits for it to disappear.
            waitFor { popup<InputNumberPopup>() == null }
        }
        // 0 is raised to the minimum of 1.
        enter("0")
        assertEquals(1, page.viewModel.addNumber.value)
        // The minus button cannot take the quantity below 1.
        page.mViewBinding.tvDiv.performClick()
        assertEquals(1, page.viewModel.addNumber.value)
        // 12000 is lowered to the maximum of 9999.
        enter("12000")
        assertEquals(9999, page.viewModel.addNumber.value)
        // A 12-digit number does not fit in an Int, yet the quantity still ends at 9999.
        enter("123456789012")
        assertEquals(9999, page.viewModel.addNumber.value)
        enter("25")
        page.mViewBinding.executePendingBindings()
        // 25 boxes at 99 each show as ¥2475.0.
        assertEquals("¥2475.0", page.mViewBinding.tvPrice.text.toString())
    }

    @Test
    fun payDialogOpensOnceWhenThePayTypesArriveAfterTheOrder() {
        waitFor { page.viewModel.selectAddress.value != null }
        pickFirstGoods()
        // The pay types of the page's first load have not come back yet.
        page.viewModel.payTypeList.value = null
        tap(page.mViewBinding.tvAction)
        waitFor { popup<BottomPayDialog>() != null }
        // The dialog appeared once, and is dismissed so a second opening would be noticed.
        popup<BottomPayDialog>()!!.dismiss()
        // A later load of the pay types (the page shown again) must not bring the dialog back.
        val shown = page.viewModel.payTypeList.value
        page.lazyLoadData()
        // !== waits for a new list object, not an equal one, so the reload has really delivered.
        waitFor { page.viewModel.payTypeList.value !== shown }
        // The fresh pay types must not reopen the pay dialog for an order it was already shown
        // for.
        assertNull(popup<BottomPayDialog>())
    }
}
