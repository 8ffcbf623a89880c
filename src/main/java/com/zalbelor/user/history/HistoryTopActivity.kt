/*
 * Lists the goods the user has viewed, paged through HistoryModel. HistoryModel loads each page
 * from the history call and turns a failed answer into a thrown error through orThrow. A tapped
 * row opens the goods detail route with that row's goods_id passed as goodId.
 */
package com.zalbelor.user.history

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.HistoryData

/**
 * The goods the user has looked at, newest first; a row opens the goods.
 */
@Route(path = "/user/user_history")
class HistoryTopActivity : BasePagingActivity<HistoryData, HistoryModel>() {

    /**
     * Rows with the same id count as the same entry when the list is diffed.
     */
    private val adapter = ItemAdapter<HistoryData>(R.layout.user_item_history_goods_list) { it.id }

    override fun getAdapter() = adapter

    override var mItemClickListener: ((android.view.View, Int) -> Unit)? = { _, position ->
        adapter.peek(position)?.let { doIntent("/goods/detail", Bundle().apply { putInt("goodId", it.goods_id) }) }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("浏览记录")
        super.initWidget(savedInstanceState)
    }
}

class HistoryModel(application: Application) : BasePagingViewModel<HistoryData>(application) {
    override fun loadData(requestMap: HashMap<String, Any>?) = pages { NetworkHolder.api.history(page = it).orThrow() }
}
