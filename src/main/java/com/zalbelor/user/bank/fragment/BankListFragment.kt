/*
 * Hosts the BankList composable inside a ComposeView. It shares the activity-scoped BankViewModel,
 * so route flags set by the activity are seen here. Add navigates to the card form through the
 * bankList_to_input action, and back finishes the activity.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.view.BankList
import com.alvotia.base.ui.BaseComposeFragment

/**
 * The user's bank cards; when the screen was opened to pick one, a tap hands it back and closes.
 */
class BankListFragment : BaseComposeFragment() {

    /**
     * Activity scope is what lets pick and isSelect see the same instance the activity configured.
     */
    val viewModel by activityViewModels<BankViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun loadData() {
        viewModel.loadBankList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                BankList(viewModel, onAdd = { nav()?.navigate(R.id.bankList_to_input) }, onPick = {
                    if (viewModel.isSelect().value) {
                        viewModel.pick(it)
                        requireActivity().finish()
                    }
                }, onBack = { requireActivity().finish() })
            }
        }
}
