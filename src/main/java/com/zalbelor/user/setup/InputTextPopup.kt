/*
 * Shows a centred popup with a single edit field, a title, a hint and a length cap, prefilled with
 * the given text. Confirm passes the popup and the current text to the caller's callback, which
 * has to dismiss the popup itself. Cancel only dismisses it.
 */
package com.zalbelor.user.setup

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserCustomCenterPopupEdtTextBinding

@SuppressLint("ViewConstructor")
internal class InputTextPopup(
    context: Context,
    val input: String? = "",
    val title: String? = "修改昵称",
    val hint: String? = "请输入昵称",
    val maxLength: Int = 10,
    val confirm: (CenterPopupView, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_custom_center_popup_edt_text
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<UserCustomCenterPopupEdtTextBinding>(popupImplView)
        binding?.let { v ->
            v.tvTitle.text = title
            v.tvCancel.text = "取消"
            v.tvConfirm.text = "确定"

            v.tvContent.hint = hint
            // The filter is set before setText so the prefilled input is also cut to maxLength.
            // With the default of 10, a 12-character nickname keeps only its first 10.
            v.tvContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            v.tvContent.setText(input)
            v.tvContent.setSelection(v.tvContent.text.toString().length)

            v.tvConfirm.setOnClickListener {
                confirm(this, v.tvContent.text.toString())
            }

            v.tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
