/*
 * Feeds paged CoinBean records into user_item_coin rows through data binding. The DiffUtil
 * callback treats two records with the same id as the same row, and it redraws that row only when
 * their toString output differs. Binding sets the row's item and does nothing when the holder has
 * no binding.
 */
package com.zalbelor.user.frozen_money

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.CoinBean
import com.zalbelor.user.databinding.UserItemCoinBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class FrozenMoneyCoinAdapter :
    BasePagingDataAdapter<CoinBean, BaseDataBindingHolder<UserItemCoinBinding>>(
        object : DiffUtil.ItemCallback<CoinBean>() {
            override fun areItemsTheSame(oldItem: CoinBean, newItem: CoinBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CoinBean, newItem: CoinBean): Boolean =
                oldItem.toString() == newItem.toString()
        },
        R.layout.user_item_coin
    ) {


    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemCoinBinding>, position: Int) {
        val binding = holder.dataBinding ?: return
        binding.setItem(getItem(position))
    }


}
