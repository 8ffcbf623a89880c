/*
 * Compose UI for the two steps of the reset, both driven by the shared PayPassWordModel.
 * ForgetGetCodeScreen edits phone and smsCode in place and hands the send and next-step actions to
 * RegexUserFragment.Actions. InputNewPassWordFragment builds its screen in a ComposeView and calls
 * commit on confirm. The countdown state disables the send button and shows the seconds left.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.alvotia.base.ui.BaseComposeFragment
import com.zalbelor.user.bank.view.WalletField
import com.zalbelor.user.bank.view.WalletTitle
import com.zalbelor.user.bank.view.asState

/** Step 1: the phone, the SMS code with its send button, and the next step. */
@Composable
fun ForgetGetCodeScreen(actions: RegexUserFragment.Actions, viewModel: PayPassWordModel) {
    // A null countdown is read as 0, so the button works before any code has been sent.
    val left = viewModel.countDown.asState().value ?: 0
    Column(Modifier.fillMaxSize()) {
        WalletTitle("验证手机号", actions::onClose)
        WalletField("手机号", viewModel.phone, KeyboardType.Phone)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { WalletField("验证码", viewModel.smsCode, KeyboardType.Number) }
            // Enabled only at 0. Example: with left at 42 the button shows "42s" and cannot be
            // pressed.
            Button(actions::onSendCode, Modifier.padding(end = 15.dp), enabled = left == 0) {
                Text(if (left > 0) "${left}s" else "获取验证码")
            }
        }
        Button(actions::onSubmit, Modifier.fillMaxWidth().padding(15.dp)) { Text("下一步") }
    }
}

/** Step 2: the new pay password, typed twice. */
class InputNewPassWordFragment : BaseComposeFragment() {

    /**
     * Scoped to the activity, so the phone and code entered in step 1 are still there when commit
     * runs.
     */
    val viewModel: PayPassWordModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.fillMaxSize()) {
                    // Closing this step finishes the whole activity, not just the step.
                    WalletTitle("设置支付密码") { requireActivity().finish() }
                    WalletField("新支付密码(6位数字)", viewModel.password, KeyboardType.NumberPassword)
                    WalletField("再次输入", viewModel.passwordAgain, KeyboardType.NumberPassword)
                    // All validation and the request happen in commit. This button only triggers
                    // it.
                    Button({ viewModel.commit() }, Modifier.fillMaxWidth().padding(15.dp)) { Text("确认") }
                }
            }
        }
}
