/*
 * Hosts a Compose screen for entering bank details, backed by a fragment-scoped BankAddModel and
 * an activity-scoped BankViewModel. onCreateView seeds the model's number from the fragment
 * arguments before the composable reads it. loadData wires the model's LiveData to toasts, loading
 * indicators and navigation, and a true addSuccess reloads the shared bank list before moving to
 * the bank manager.
 */
package com.zalbelor.user.bank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.view.InputBankInfo
import com.alvotia.base.ui.BaseComposeFragment

class InputUserBankInfoFragment : BaseComposeFragment() {

    val bankModel by viewModels<BankAddModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Scoped to the activity, so this instance outlives the fragment and keeps the reloaded list
     * after navigation.
     */
    val viewModel by activityViewModels<BankViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun loadData() {
        bankModel.addSuccess.observe(this) {
            // A false value is ignored, so nothing is reloaded or navigated.
            if (it) {
                viewModel.loadBankList()
                nav()?.navigate(R.id.input_to_bankManager)
            }
        }
        bankModel.hintMsg.observe(this) {
            showToast(it)
        }
        bankModel.showAppLoading.observe(this) {
            showLoading(it)
        }
        bankModel.hideAppLoading.observe(this) {
            hiddenLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument gives an empty string rather than null.
        bankModel.number.value = arguments?.getString("number") ?: ""
        return ComposeView(requireContext()).apply {
            setContent {
                InputBankInfo(viewModel = bankModel, { nav()?.navigateUp() })
            }
        }
    }
}
