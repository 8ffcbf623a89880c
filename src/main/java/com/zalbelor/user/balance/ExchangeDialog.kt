/*
 * Shows a centered popup that takes a user id and an amount, checks that both are filled, then
 * opens a password popup before passing all three values to callBack. ruleText is shown in the tip
 * field. The callback runs only after a password is entered, and this popup dismisses itself just
 * before calling it.
 */
package com.zalbelor.user.balance

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserDialogInputExchangeBinding
import com.alvotia.base.dialog.InputPwdDialog

class ExchangeDialog(
    context: Context,
    val ruleText: String,
    val callBack: ((userId: String, amount: String, pwd: String) -> Unit)? = null
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.user_dialog_input_exchange
    }

    override fun onCreate() {
        super.onCreate()
        // If the bind gives null, no listeners are set and neither button does anything.
        val binding = DataBindingUtil.bind<UserDialogInputExchangeBinding>(popupImplView)
        binding?.let { binding ->
            binding.tip.text = ruleText
            binding.tvCancel.setOnClickListener {
                dismiss()
            }
            binding.tvConfirm.setOnClickListener {
                // Only emptiness is checked, so an id of spaces passes; an empty id is reported
                // before the amount is checked.
                if (binding.tvName.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入用户id")
                    return@setOnClickListener
                }
                if (binding.tvAccount.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入转化数量")
                    return@setOnClickListener
                }
                // Both fields are read only when the password comes back, so their values at that
                // moment are the ones passed on.
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .asCustom(InputPwdDialog(context, "") { _, input ->
                        val pwd = input as String
                        dismiss()
                        // With no callBack, entering a password just closes the popup.
                        callBack?.let { listener ->
                            listener(
                                binding.tvName.text.toString(),
                                binding.tvAccount.text.toString(),
                                pwd
                            )
                        }
                    })
                    .show()
            }
        }
    }
}
