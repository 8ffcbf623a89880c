/*
 * Pages one kind of balance record per tab. The position argument goes out through params, and
 * BalanceListModel reads it back from the request map to build a BalanceSource pager. The
 * per-position viewmodelKey keeps each tab's list model separate. The activity-scoped BalanceModel
 * is shared by all tabs and tells each tab when to refresh.
 */
package com.zalbelor.user.balance

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.zalbelor.user.bean.BalanceBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.pagingConfig

/**
 * One tab of the balance screen (0 all, 1 out, 2 in); it reloads when the screen's actionInt is
 * its position + 100.
 */
class BalanceFragment : BasePagingFragment<BalanceBean, BalanceListModel>() {

    private val balanceAdapter = BalanceAdapter()

    private val activityModel: BalanceModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Needs the arguments set by newInstance; a fragment created without them throws when this is
     * read.
     */
    private val position: Int
        get() = requireArguments().getInt("position")

    /**
     * For example, tab 1 gets the key "1_" followed by the class name, so tabs never share a
     * model.
     */
    override val viewmodelKey: String
        get() = "${position}_${javaClass.name}"

    override val params: HashMap<String, Any>
        get() = hashMapOf("position" to position)

    override fun getAdapter(): BasePagingDataAdapter<BalanceBean, *> = balanceAdapter

    override fun createObserver() {
        activityModel.actionInt.observe(viewLifecycleOwner) {
            // For example, tab 2 refreshes on 102 and ignores 100 and 101.
            if (it == position + 100) balanceAdapter.refresh()
        }
    }

    companion object {
        fun newInstance(position: Int) = BalanceFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}

class BalanceListModel(application: Application) : BasePagingViewModel<BalanceBean>(application) {
    /**
     * requestMap must hold an Int under "position", as params supplies; cachedIn keeps the loaded
     * pages for as long as viewModelScope lives.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) =
        Pager(pagingConfig) { BalanceSource(requestMap!!["position"] as Int) }.flow.cachedIn(viewModelScope)
}
