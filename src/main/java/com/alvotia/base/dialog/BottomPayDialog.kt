/*
 * Builds the sheet from its data-binding layout, fills in the price and the pay-type list, and
 * keeps whichever type the list last reported. The confirm button sends that type to the listener
 * given through setConfirmListener.
 */
package com.alvotia.base.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.alvotia.base.R
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.databinding.BaseDiaologBottomPayBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet showing the amount and the open pay types; confirm reports the chosen type.
 */
class BottomPayDialog(
    context: Context,
    private val money: String,
    private val payTypes: List<PayTypeBean>
) : BottomPopupView(context) {
    private var listener: PayConfirmListener? = null
    /**
     * This stays null until the pay-type view reports a pick, so confirm does nothing before the
     * user chooses a type.
     */
    private var selectType: String? = null

    override fun getImplLayoutId() = R.layout.base_diaolog_bottom_pay

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<BaseDiaologBottomPayBinding>(popupImplView)?.apply {
            tvPrice.text = money
            payTypeView.bindPayTypes(payTypes.toMutableList()) { type, _ -> selectType = type }
            // The listener is read when the button is clicked, so setConfirmListener may be called
            // before or after the popup is shown.
            tvConfirm.setOnClickListener { selectType?.let { listener?.onPayTypeConfirmed(it) } }
        }
    }

    fun setConfirmListener(listener: PayConfirmListener) {
        this.listener = listener
    }
}

interface PayConfirmListener {
    fun onPayTypeConfirmed(payType: String)
}
