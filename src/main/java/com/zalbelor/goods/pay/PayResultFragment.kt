/*
 * Shows the result of a payment, read from the PayModel it shares with its activity, and finishes
 * the activity when done is tapped.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.shop.goods.R
import com.alvotia.base.ui.AppBaseActivity

/**
 * The page PayFragment leads to once a payment ends: paySuccess 1 is paid, 2 cancelled or failed.
 */
class PayResultFragment : Fragment(R.layout.goods_fragment_pay_result) {

    /**
     * Scoped to the activity, so it reads the same PayModel instance the previous page wrote.
     */
    private val payModel by activityViewModels<PayModel>(factoryProducer = { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any value but 1, including null when nothing was set, shows the failure text.
        val text = if (payModel.paySuccess.value == 1) "支付成功" else "支付失败"
        (activity as? AppBaseActivity)?.setTitleText(text)
        view.findViewById<TextView>(R.id.tvPayResult).text = text
        view.findViewById<View>(R.id.tvPayDone).setOnClickListener { activity?.finish() }
    }
}
