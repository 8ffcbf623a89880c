/*
 * Pages the points history. CoinModel builds its pages with the shared pages helper over coinList,
 * unwrapping each answer with orThrow. ItemAdapter binds each CoinBean to user_item_coin and keys
 * rows by id.
 */
package com.zalbelor.user.coin

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.CoinBean
import com.zalbelor.user.history.ItemAdapter
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The points (integral) history.
 */
@Route(path = "/user/coin_history")
class CoinActivity : BasePagingActivity<CoinBean, CoinModel>() {

    private val adapter = ItemAdapter<CoinBean>(R.layout.user_item_coin) { it.id }

    override fun getAdapter() = adapter

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("积分明细")
        // The title is set before the base setup runs.
        super.initWidget(savedInstanceState)
    }
}

class CoinModel(application: Application) : BasePagingViewModel<CoinBean>(application) {
    /**
     * requestMap is ignored; the page number comes from the pages helper.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.coinList(page = it).orThrow() }
}
