package com.zalbelor.meiko

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.meiko.day.DayTaskActivity
import com.zalbelor.meiko.ping.ScoreActivity
import com.zalbelor.meiko.task_list.TaskListActivity
import com.zalbelor.meiko.task_list.TaskListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.nextActivity
import testing.waitFor

/** Lays the list out as on a 1080x1920 screen, which binds its rows. */
internal fun RecyclerView.laidOut() = apply {
    // RecyclerView binds rows only during layout, so measuring and laying out at screen size is
    // what makes findViewHolderForAdapterPosition work.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/**
 * Lays out first; the !! fails the test if the position is not among the bound rows.
 */
internal fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

/** The screens the task packages lead to: my packages, the points mall and the day task. */
@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {

    @Before
    fun server() {
        TestServer.reset()
    }

    /**
     * Returns the next intent the application started and removes it from Robolectric's record, or
     * null if none is left.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun myTaskPackagesPageAndOpenTheirOrder() {
        ARouter.getInstance().build("/app/day_task_list").navigation(RuntimeEnvironment.getApplication())
        val screen = nextActivity<TaskListActivity>()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single()
        val all = StandInServer.table("task_packages").size()
        // Laying out on each try lets paging load further pages as rows bind, until the adapter
        // holds every server package.
        waitFor { list.mViewBinding.recyclerView.laidOut(); list.mAdapter.itemCount == all }
        assertTrue(all > 10) // more than the server's page
        list.mViewBinding.recyclerView.row(0).performClick()
        val intent = started()
        assertEquals("com.zalbelor.goods.order_detail.OrderDetailActivity", intent.component!!.className)
        // The row passes its package's order_id as the orderId extra; 0 is the default that would
        // show it is absent.
        assertEquals(list.mAdapter.peek(0)!!.order_id, intent.getIntExtra("orderId", 0))
    }

    @Test
    fun pointsMallListsTheGoodsInTwoColumns() {
        ARouter.getInstance().build("/app/score_home").navigation(RuntimeEnvironment.getApplication())
        val screen = nextActivity<ScoreActivity>()
        val rv = screen.mDataBinding.recyclerView
        // At least as many items as goods, so every goods is bound before the spans are checked.
        waitFor { rv.laidOut().adapter!!.itemCount > StandInServer.table("task_pt_goods").size() - 1 }
        val grid = rv.layoutManager as GridLayoutManager
        // A goods item takes one span of the two-column grid.
        assertEquals(1, grid.spanSizeLookup.getSpanSize(0))
        // The load-state footer after the goods spans the row.
        assertEquals(2, grid.spanSizeLookup.getSpanSize(StandInServer.table("task_pt_goods").size()))
    }

    @Test
    fun dayTaskOpensAndTakesATaskUpInTheCityFeed() {
        ARouter.getInstance().build("/app/day_task").navigation(RuntimeEnvironment.getApplication())
        val screen = nextActivity<DayTaskActivity>()
        val rv = screen.mDataBinding.recyclerView
        // The seeded day task list holds one task.
        waitFor { rv.adapter!!.itemCount == 1 }
        // The progress reads zero of one done before the task is taken up.
        assertEquals("已完成0/1", screen.mDataBinding.tvTwo.text.toString())
        rv.row(0).findViewById<View>(R.id.tvAction).performClick()
        // Taking up the task is a server call, and its result arrives before the feed opens.
        waitFor { screen.viewModel.applyResult.value != null }
        val intent = started()
        assertEquals("com.zalbelor.video.near.NearActivity", intent.component!!.className)
        // The feed gets the task's limit of 3 and the 0 finished so far.
        assertEquals(3, intent.getIntExtra("maxSize", 0))
        assertEquals(0, intent.getIntExtra("finishNum", -1))
        // dayTaskId is the id of the apply row that taking up the task added last to
        // task_day_applies.
        assertEquals(StandInServer.table("task_day_applies").last().asJsonObject.get("id").asString, intent.getStringExtra("dayTaskId"))
    }
}
