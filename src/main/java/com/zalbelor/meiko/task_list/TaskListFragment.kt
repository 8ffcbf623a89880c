/*
 * A paged task-package list that opens the related order detail when a row is tapped.
 */
package com.zalbelor.meiko.task_list

import android.os.Bundle
import android.view.View
import com.zalbelor.meiko.bean.TaskListBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

class TaskListFragment : BasePagingFragment<TaskListBean,TaskListViewModel>() {

    val mAdapter by lazy {
        TaskListAdapter()
    }

    override fun getAdapter(): BasePagingDataAdapter<TaskListBean, *> {
        return mAdapter
    }

    /**
     * peek reads an already loaded item without triggering further page loads. Rows whose item or
     * order_id is null are ignored.
     */
    override var mItemClickListener:  ((View, Int) -> Unit)? = { view, position ->
        val orderId = mAdapter.peek(position)?.order_id

        orderId?.apply {
            val bundle = Bundle()
            bundle.putInt("orderId",this)
            doIntent("/goods/order_detail", bundle)
        }

    }
}
