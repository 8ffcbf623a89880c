/*
 * Shows the user's paged dk list. DkActivity supplies the title and an ItemAdapter over
 * user_item_dk, and its base paging activity is typed with DkModel. DkModel's loadData returns
 * pages from dkList, where a failed answer becomes a thrown AppException through orThrow and so
 * ends as a paging load error.
 */
package com.zalbelor.user.dk

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.DkBean
import com.zalbelor.user.history.ItemAdapter
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The deduction history.
 */
@Route(path = "/user/dk_history")
class DkActivity : BasePagingActivity<DkBean, DkModel>() {

    /**
     * Rows with the same id count as the same entry when the list is diffed.
     */
    private val adapter = ItemAdapter<DkBean>(R.layout.user_item_dk) { it.id }

    override fun getAdapter() = adapter

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("抵扣明细")
        super.initWidget(savedInstanceState)
    }
}

class DkModel(application: Application) : BasePagingViewModel<DkBean>(application) {
    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.dkList(page = it).orThrow() }
}
