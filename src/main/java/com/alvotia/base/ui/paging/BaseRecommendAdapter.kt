/*
 * A BaseQuickAdapter over plain strings whose rows are inflated from the base_item_recomment
 * layout.
 */
package com.alvotia.base.ui.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvotia.base.R

class BaseRecommendAdapter: BaseQuickAdapter<String,BaseViewHolder>(R.layout.base_item_recomment) {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
