/*
 * A centered popup for editing a number. It fills an edit field with the given text and applies
 * inputFilters to it. On confirm it passes the popup and the typed text to the callback, which
 * decides whether to dismiss; cancel only dismisses.
 */
package com.zalbelor.meiko.task

import android.content.Context
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseCustomCenterPopupEdtBinding
import com.alvotia.base.utils.DecimalInputFilter

class InputNumberPopup(
    context: Context,
    val input: String? = "",
    val confirm: (popup: CenterPopupView,input:String) -> Unit,
) : CenterPopupView(context) {

    /**
     * The field is public and read only in onCreate, so a caller can replace it before the popup
     * is first created.
     */
    var inputFilters : Array<InputFilter> = arrayOf(DecimalInputFilter(0))

    override fun getImplLayoutId() = R.layout.base_custom_center_popup_edt
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<BaseCustomCenterPopupEdtBinding>(popupImplView)?.apply {
            tvTitle.text = "修改购买数量"
            tvCancel.text = "取消"
            tvConfirm.text = "确定"
            // Filters are set before setText, so the initial text also passes through them.
            tvContent.filters = inputFilters
            tvContent.setText(input)
            tvContent.setSelection(tvContent.text.toString().length)

            tvConfirm.setOnClickListener {
                confirm(this@InputNumberPopup,this.tvContent.text.toString())
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

}
