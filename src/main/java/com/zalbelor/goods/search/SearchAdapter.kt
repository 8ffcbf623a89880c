/*
 * Adapts paged search results to the list rows. Rows are matched by id and redrawn when any field
 * differs. Each row binds its bean into the layout and shows the switch control only when isSwitch
 * is set.
 */
package com.zalbelor.goods.search

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shop.goods.R
import com.zalbelor.goods.bean.GoodSearchBean
import com.zalbelor.goods.databinding.GoodsItemSearchListBinding
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class SearchAdapter(val isSwitch: Boolean = false) : BasePagingDataAdapter<GoodSearchBean, BaseDataBindingHolder<GoodsItemSearchListBinding>>(
    object : DiffUtil.ItemCallback<GoodSearchBean>() {
        override fun areItemsTheSame(oldItem: GoodSearchBean, newItem: GoodSearchBean): Boolean {
            // Matching on id lets a changed row update in place instead of being removed and
            // reinserted.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: GoodSearchBean, newItem: GoodSearchBean): Boolean {
            // Contents compare every field, so a row whose price or title changed is rebound.
            return oldItem == newItem
        }
    }, R.layout.goods_item_search_list) {
    override fun onBindViewHolder(holder: BaseDataBindingHolder<GoodsItemSearchListBinding>, position: Int) {
        // A null item, such as a placeholder, leaves the row unbound.
        getItem(position)?.let { bean ->
            holder.dataBinding?.run {
                item = bean
                // Visibility is set on every bind because holders are recycled.
                tvSwitch.visibility = if (isSwitch) View.VISIBLE else View.GONE
            }
        }
    }
}
