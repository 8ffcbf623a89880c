/*
 * Walks under Robolectric through the screens that an order detail's buttons open, starting each
 * test from a reset server. Each test taps a button, takes the next started activity, fills in its
 * views and submits. It then checks both the server's tables and what the screens show. Orders are
 * opened by id through openOrder, and waitFor polls until asynchronous loads and requests have
 * landed.
 */
package com.zalbelor.goods

import android.view.View
import android.widget.RadioButton
import backend.StandInServer
import com.zalbelor.goods.after_sales.AfterSaleActivity
import com.zalbelor.goods.after_sales.AfterSaleDetailActivity
import com.zalbelor.goods.auth.ShopAuthActivity
import com.zalbelor.goods.comment.CommentActivity
import com.zalbelor.goods.logistic.LogisticActivity
import com.zalbelor.user.open
import com.zalbelor.user.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.nextActivity
import testing.waitFor

/** The screens the order detail's buttons open (and the store application of the Me page). */
@RunWith(RobolectricTestRunner::class)
class AfterOrderScreensTest {

    @Before
    fun server() {
        TestServer.reset()
    }

    /**
     * The first refund row for the order, or null when none has been made.
     */
    private fun refundOf(orderId: Int) =
        StandInServer.table("refunds").map { it.asJsonObject }.firstOrNull { it.get("order_id").asInt == orderId }

    @Test
    fun applyForAfterSaleOfAnOrderToShip() {
        val detail = openOrder(12)
        tap(detail.mDataBinding.tvAction2)
        val screen = nextActivity<AfterSaleActivity>()
        assertEquals(12, screen.orderBean!!.orderId)
        val reasons = screen.mDataBinding.rgReason
        // The reason buttons come from a request, so the test waits for all three before picking
        // the second.
        waitFor { reasons.childCount == 3 }
        reasons.getChildAt(1).performClick()
        tap(screen.mDataBinding.tvSubmit)
        waitFor { screen.isFinishing }
        val refund = refundOf(12)!!
        assertEquals(1, refund.get("refund_type").asInt)
        assertEquals("拍错了/多拍了", refund.get("refund_remark").asString)
        // The refund is requested for the order's full amount of 99.00.
        assertEquals("99.00", refund.get("amount").asString)
        // The detail behind reloads the order.
        waitFor { detail.shownStatus() == "售后中" }
        assertEquals("售后详情", detail.mDataBinding.tvAction3.text.toString())
    }

    @Test
    fun aReturnOfGoodsNotShippedIsRefusedAndThePageStays() {
        tap(openOrder(12).mDataBinding.tvAction2)
        val screen = nextActivity<AfterSaleActivity>()
        val b = screen.mDataBinding
        waitFor { b.rgReason.childCount == 3 }
        // Choosing a return swaps the list of reasons; waiting for the new first text shows that
        // the swap has happened before one is picked.
        b.rbReturn.performClick()
        waitFor { (b.rgReason.getChildAt(0) as RadioButton).text.toString() == "商品质量问题" }
        b.rgReason.getChildAt(0).performClick()
        tap(b.tvSubmit)
        waitFor { screen.viewModel.hintMsg.value == "商品未发货，请选择仅退款" }
        // When refused, the page stays open, no refund row is written and order 12 keeps status 2.
        assertTrue(!screen.isFinishing && refundOf(12) == null)
        assertEquals(2, serverOrder(12)!!.get("order_status").asInt)
    }

    @Test
    fun sendTheReturnParcelBack() {
        tap(openOrder(9).mDataBinding.tvAction3)
        val screen = nextActivity<AfterSaleDetailActivity>()
        val b = screen.mDataBinding
        // The company spinner is filled from a request with three entries; choosing the second
        // stores the code YTO on the server.
        waitFor { b.spCompany.adapter?.count == 3 }
        assertEquals("退货退款", b.tvType.text.toString())
        assertEquals(View.VISIBLE, b.viewSendBack.visibility)
        b.spCompany.setSelection(1)
        b.edtDeliveryNo.setText("YT2000000009")
        tap(b.tvSendBack)
        // The status text changes once the parcel number is accepted, and the send-back form is
        // then hidden.
        waitFor { b.tvStatus.text.toString() == "待商家收货" }
        assertEquals("YTO", refundOf(9)!!.get("delivery_code").asString)
        assertEquals("YT2000000009", refundOf(9)!!.get("delivery_no").asString)
        assertEquals(View.GONE, b.viewSendBack.visibility)
    }

    @Test
    fun logisticsOfAShippedOrder() {
        tap(openOrder(11).mDataBinding.tvAction2)
        val screen = nextActivity<LogisticActivity>()
        assertEquals("SF1000000011", screen.orderBean!!.delivery_no)
        waitFor { screen.mDataBinding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals("顺丰速运", screen.mDataBinding.tvCompany.text.toString())
    }

    @Test
    fun reviewAReceivedOrder() {
        // Existing comments are counted first, so the check below only looks for one more.
        val comments = StandInServer.table("profile_comments").size()
        tap(openOrder(10).mDataBinding.tvAction3)
        val screen = nextActivity<CommentActivity>()
        val b = screen.mDataBinding
        assertEquals("东北大米5kg", b.tvGoodsName.text.toString())
        // The three ratings are stored as score, service and speed, in that order.
        b.rbAgree.rating = 5f
        b.rbService.rating = 4f
        b.rbSpeed.rating = 3f
        b.edtContent.setText("米粒饱满")
        tap(b.tvSubmit)
        waitFor { screen.isFinishing }
        // Submitting the review also moves order 10 to status 6.
        assertEquals(6, serverOrder(10)!!.get("order_status").asInt)
        val table = StandInServer.table("profile_comments")
        assertEquals(comments + 1, table.size())
        table.last().asJsonObject.apply {
            assertEquals("米粒饱满", get("content").asString)
            assertEquals(listOf(5, 4, 3), listOf("score", "service", "speed").map { get(it).asInt })
        }
    }

    @Test
    fun applyToOpenAStore() {
        // The store application is opened by its route rather than from an order.
        val screen = open<ShopAuthActivity>("/goods/goods_shop_auth")
        val b = screen.mDataBinding
        waitFor { b.tvStatus.text.toString() == "未申请" }
        b.edtStoreName.setText("小明的店")
        b.edtName.setText("王小明")
        b.edtMobile.setText("13900000000")
        tap(b.tvSubmit)
        waitFor { b.tvStatus.text.toString() == "审核中" }
        // Applying sets the user's store_status to 1 and stores the application.
        assertEquals(1, StandInServer.user().get("store_status").asInt)
        assertTrue(StandInServer.table("merch_applies").any { it.asJsonObject.get("store_name").asString == "小明的店" })
    }
}
