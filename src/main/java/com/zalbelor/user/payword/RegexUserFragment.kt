/*
 * Shows the SMS-code check step of a password reset as a Compose screen and sends its button
 * callbacks through Actions to the activity-shared PayPassWordModel. When the model reports the
 * code as checked, the fragment clears that flag, navigates to the new-password screen and stops
 * the countdown.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.alvotia.base.ui.BaseComposeFragment

class RegexUserFragment:BaseComposeFragment() {

    /**
     * Scoped to the activity, so fragments in the same activity share one instance of this model.
     */
    val viewModel: PayPassWordModel by activityViewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application) }
    override fun loadData() {
        viewModel.isCodeChecked().observe(this) {
            if (it) {
                // Cleared before navigating, so if true is delivered to this observer again it
                // does not trigger a second navigation.
                viewModel.isCodeChecked().value = false
                nav()?.navigate(R.id.action_regexUserFragment_to_inputNewPassWordFragment)
                viewModel.stopCountDown()
            }
        }

    }

    inner class Actions{

        fun onSendCode() {
            viewModel.sendCode()
        }


        fun onSubmit(){
            viewModel.checkCode(viewModel.phone.value,viewModel.smsCode.value)
        }


        fun onClose(){
            requireActivity().finish()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  ComposeView(requireContext()).apply {
            setContent {
                ForgetGetCodeScreen(Actions(),viewModel)
            }
        }
    }
}
