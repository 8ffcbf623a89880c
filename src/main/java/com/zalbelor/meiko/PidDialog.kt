/*
 * A centered popup that reads an invite code. Cancel just closes it. Confirm trims the input, then
 * either shows a toast and stays open when the code is blank, or passes the code to onInput and
 * closes.
 */
package com.zalbelor.meiko

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.meiko.databinding.AppDialogInpitInvateBinding

/**
 * Asks for the invite code (the inviter's user id) and hands a non-empty one to [onInput].
 */
class PidDialog(activity: Activity, private val onInput: (String) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.app_dialog_inpit_invate

    override fun onCreate() {
        // The popup has already inflated the layout into popupImplView, so bind attaches to that
        // view instead of inflating the layout again.
        val binding = DataBindingUtil.bind<AppDialogInpitInvateBinding>(popupImplView)!!
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val code = binding.edtCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入邀请码")
                return@setOnClickListener
            }
            onInput(code)
            dismiss()
        }
    }
}
