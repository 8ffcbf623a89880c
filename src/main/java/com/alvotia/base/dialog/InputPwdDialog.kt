package com.alvotia.base.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.alvotia.base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Pay-password entry: shows the amount to pay; once six digits are typed the popup closes and
 * `callBack` gets the password (a String) as its second argument.
 */
class InputPwdDialog(
    context: Context,
    private val amountText: String,
    private val callBack: (View?, Any) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.base_dialog_input_pwd

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tvContent).text = amountText
        requireViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        val edtPwd = requireViewById<EditText>(R.id.edtPwd)
        edtPwd.doAfterTextChanged {
            if (it?.length == PWD_LENGTH) {
                dismiss()
                callBack(edtPwd, it.toString())
            }
        }
    }

    private companion object {
        const val PWD_LENGTH = 6
    }
}
