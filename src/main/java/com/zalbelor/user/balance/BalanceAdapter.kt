/*
 * Binds each BalanceBean from the paged list into a data-bound row by setting it as the layout's
 * item. DiffUtil treats two beans as the same row when their ids match, and as unchanged only when
 * their toString output matches.
 */
package com.zalbelor.user.balance

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.BalanceBean
import com.zalbelor.user.databinding.UserItemBalanceBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class BalanceAdapter :
    BasePagingDataAdapter<BalanceBean, BaseDataBindingHolder<UserItemBalanceBinding>>(
        object : DiffUtil.ItemCallback<BalanceBean>() {
            //比较项目是否一致的内容
            override fun areContentsTheSame(oldItem: BalanceBean, newItem: BalanceBean): Boolean {
                // Comparing toString output counts every field that the bean's string form
                // includes, so a change in any of those fields rebinds the row.
                return oldItem.toString() == newItem.toString()
            }

            //检查项是否相同，例如id
            override fun areItemsTheSame(oldItem: BalanceBean, newItem: BalanceBean): Boolean {
                return oldItem.id == newItem.id
            }
        },
        R.layout.user_item_balance
    ) {
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<UserItemBalanceBinding>,
        position: Int
    ) {
        holder.dataBinding?.item = getItem(position)
    }
}
