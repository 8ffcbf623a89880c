/*
 * Binds paged task-package rows. Each row shows the title, validity end, remaining release days,
 * remaining points and price, plus a gift line only when goods_v1 is present. Rows are matched by
 * id for diffing.
 */
package com.zalbelor.meiko.task_list

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.TaskListBean
import com.zalbelor.meiko.databinding.AppItemTaskListBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class TaskListAdapter : BasePagingDataAdapter<TaskListBean, BaseDataBindingHolder<AppItemTaskListBinding>>(taskListDiffCallback(),R.layout.app_item_task_list) {


    override fun onBindViewHolder(holder: BaseDataBindingHolder<AppItemTaskListBinding>, position: Int) {
        val item = getItem(position)
        // getItem can return null for placeholders not yet loaded, and such a row's views are left
        // unchanged.
        item?.let {
            holder.dataBinding?.apply {
                tvTitle.text = it.goods.title
                tvTime.text = "有效期:${it.end_time}"
                tvRatio.text = "释放剩余周期:${it.release_day}"
                tvScore.text = "剩余绿色积分:${it.integral}"
                tvPrice.text = "-${it.pay_price}"
                // The gift row is hidden rather than cleared, so a recycled row keeps its stale
                // gift text out of sight.
                goodsView.visibility = if(it.goods_v1 == null) View.GONE else View.VISIBLE

                it.goods_v1?.apply {
                    tvGoodsName.text = "赠送商品：${goods_name}"
                }

            }
        }
    }

}

/** Task packages are the same row when their ids match. */
fun taskListDiffCallback() = object : DiffUtil.ItemCallback<TaskListBean>() {
    override fun areItemsTheSame(oldItem: TaskListBean, newItem: TaskListBean) = oldItem.id == newItem.id
    // Equality of the whole bean decides whether a row with a matching id is rebound.
    override fun areContentsTheSame(oldItem: TaskListBean, newItem: TaskListBean) = oldItem == newItem
}
