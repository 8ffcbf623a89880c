/*
 * One tab of a paged coin list. Each tab is given its index through newInstance, and all tabs
 * observe one activity-scoped FrozenMoneyCoinModel. The index keys both this tab's list view model
 * and its request params, so each tab keeps its own data. A tab reloads only when the shared
 * actionInt equals its index plus 100.
 */
package com.zalbelor.user.frozen_money

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.bean.CoinBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

/**
 * One tab of the consumption-points screen (0 all, 1 used, 2 gained); it reloads when the
 * screen's actionInt is its position + 100.
 */
class FrozenMoneyCoinFragment : BasePagingFragment<CoinBean, FrozenMoneyCoinListModel>() {

    private val coinAdapter = FrozenMoneyCoinAdapter()

    private val activityModel: FrozenMoneyCoinModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * requireArguments throws if the fragment was created without the bundle that newInstance
     * sets.
     */
    private val position: Int
        get() = requireArguments().getInt("position")

    override val viewmodelKey: String
        get() = "${position}_${javaClass.name}"

    override val params: HashMap<String, Any>
        get() = hashMapOf("position" to position)

    override fun getAdapter(): BasePagingDataAdapter<CoinBean, *> = coinAdapter

    override fun createObserver() {
        activityModel.actionInt.observe(viewLifecycleOwner) {
            // Example: an actionInt of 101 refreshes only tab 1, and values below 100 are ignored
            // by every tab.
            if (it == position + 100) coinAdapter.refresh()
        }
    }

    companion object {
        fun newInstance(position: Int) = FrozenMoneyCoinFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
