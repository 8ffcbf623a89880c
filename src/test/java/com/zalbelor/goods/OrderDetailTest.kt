package com.zalbelor.goods

import android.view.View
import androidx.core.os.bundleOf
import backend.StandInServer
import com.alvotia.base.R
import com.alvotia.base.dialog.CustomPopup
import com.google.gson.JsonObject
import com.zalbelor.goods.order_detail.OrderDetailActivity
import com.zalbelor.meiko.task_list.TaskListActivity
import com.zalbelor.meiko.task_list.TaskListFragment
import com.zalbelor.user.open
import com.zalbelor.user.popup
import com.zalbelor.user.row
import com.zalbelor.user.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.nextActivity
import testing.waitFor

/** The server's order [id], null once deleted. */
internal fun serverOrder(id: Int): JsonObject? =
    StandInServer.table("orders").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

/** The detail of order [id], opened through the router as the task list does, once loaded. */
internal fun openOrder(id: Int): OrderDetailActivity =
    open<OrderDetailActivity>("/goods/order_detail", bundleOf("orderId" to id)).also { screen ->
        waitFor { screen.viewModel.orderDetailBean.value != null }
    }

/** The status the page's binding shows. */
internal fun OrderDetailActivity.shownStatus(): String =
    mDataBinding.run { executePendingBindings(); tvOrderStatus.text.toString() }

/** The order detail: what it shows, and the buttons that change the order on the server. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    /**
     * The tests cancel, confirm and delete seeded orders, so each test needs a fresh server to
     * find orders 6, 7 and 11 in their starting states.
     */
    @Before
    fun server() {
        TestServer.reset()
    }

    @Test
    fun taskListOpensTheServersOrder() {
        // single() fails the test unless the list activity hosts exactly one TaskListFragment.
        val list = open<TaskListActivity>("/app/day_task_list")
            .supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single()
        list.mViewBinding.recyclerView.row(0).performClick()
        val screen = nextActivity<OrderDetailActivity>()
        // The id comes from the adapter's first row, so the check holds whichever package the
        // server lists first.
        val order = serverOrder(list.mAdapter.peek(0)!!.order_id)!!
        // The status is bound after the screen opens, so the test waits for the text before
        // reading the other fields.
        waitFor { screen.shownStatus() == "待发货" }
        screen.mDataBinding.apply {
            assertEquals(order.get("order_no").asString, screen.viewModel.orderDetailBean.value!!.order_no)
            assertEquals("小明", tvName.text.toString())
            assertTrue(tvAddress.text.contains("建国路88号"))
            assertEquals("优选旗舰店", tvCompanyName.text.toString())
            // The detail list is expected to hold exactly one goods row for this order.
            assertEquals(1, recyclerView.adapter!!.itemCount)
            assertEquals("申请售后", tvAction2.text.toString())
            assertEquals("提醒发货", tvAction3.text.toString())
        }
    }

    @Test
    fun cancelAnUnpaidOrder() {
        // Order 6 is seeded so that its third action reads as pay, which marks it as unpaid.
        val screen = openOrder(6)
        assertEquals("去支付", screen.mDataBinding.tvAction3.text.toString())
        tap(screen.mDataBinding.tvAction2)
        popup<CustomPopup>(screen).findViewById<View>(R.id.tvConfirm).performClick()
        // A confirmed cancel closes the page, so isFinishing is the signal that the request has
        // gone through.
        waitFor { screen.isFinishing }
        // A cancelled order stays in the table with status 0; it is not removed.
        assertEquals(0, serverOrder(6)!!.get("order_status").asInt)
    }

    /** The confirm dialog's labels are swapped: its cancel slot reads "确认收到". */
    @Test
    fun confirmReceiptAndThePageShowsTheNewStatus() {
        val screen = openOrder(11)
        assertEquals("待收货", screen.shownStatus())
        tap(screen.mDataBinding.tvAction3)
        // The cancel-slot view is tapped here to confirm receipt, as the comment above describes.
        popup<CustomPopup>(screen).findViewById<View>(R.id.tvCancel).performClick()
        waitFor { screen.shownStatus() == "待评价" }
        // Confirming receipt moves the order from its seeded status to 4, and the third button
        // then offers a review.
        assertEquals(4, serverOrder(11)!!.get("order_status").asInt)
        assertEquals("我要评价", screen.mDataBinding.tvAction3.text.toString())
    }

    @Test
    fun deleteAClosedOrder() {
        // Order 7 is closed, so its third action is delete rather than pay or confirm.
        val screen = openOrder(7)
        assertEquals("删除订单", screen.mDataBinding.tvAction3.text.toString())
        tap(screen.mDataBinding.tvAction3)
        popup<CustomPopup>(screen).findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { screen.isFinishing }
        // serverOrder returns null because the deleted row is gone from the table.
        assertNull(serverOrder(7))
    }
}
