/*
 * A LinearLayout that inflates the pay-type chooser, shows or hides each payment row by its open
 * flag and keeps at most one icon marked as selected. bindPayTypes walks the list once. The first
 * open entry becomes the default choice and is reported through callBack, and each known type's
 * row gets its visibility. It then installs a click listener whose handlers move the mark through
 * updateSelectedImage and report the chosen type. isBank is true only for the bank row.
 * selectImageView is the shared state holding the marked icon, and setBankInfo and setFrozenMoney
 * rewrite row labels.
 */
package com.alvotia.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvotia.base.PayType
import com.alvotia.base.R
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.databinding.BaseChoosePayTypeBinding
import com.alvotia.base.utils.PayTypeClickListener

class PayTypeView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var bind: BaseChoosePayTypeBinding
    var selectImageView: ImageView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.base_choose_pay_type, null)
        // DataBindingUtil.bind returns null when the view is not a data-binding layout, and the !!
        // turns that into a crash during construction.
        bind = DataBindingUtil.bind(view)!!
        // The layout is inflated without a parent, so its root layout params are dropped and must
        // be set here before adding it.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
    }

    /**
     * 更新图标选中状态
     */
    private fun updateSelectedImage(imageView: ImageView) {
        // Only a different, previously marked icon is reset to the unselected drawable, so at most
        // one icon stays marked.
        if (selectImageView != null && selectImageView != imageView) {
            selectImageView?.setImageResource(R.drawable.base_ic_choose_task_n)
        }
        selectImageView = imageView
        imageView.setImageResource(R.drawable.base_ic_choose_task_y1)
    }


    /**
     *  设置支付方式数据
     */
    fun bindPayTypes(payTypes: MutableList<PayTypeBean>,
                     selectBank: () -> Unit = {},
                     callBack: (type: String, isBank: Boolean) -> Unit) {
        // Only the first open entry in list order is preselected. For example, with [WXPAY closed,
        // ALIPAY open, BALANCE open], the WX row is hidden, ALIPAY is marked and reported as
        // (alipay, false), and BALANCE is shown unmarked.
        var hasSelectType = false
        for (payTypeBean in payTypes) {
            // Closed types are hidden. Types missing from payTypes keep their visibility from the
            // layout.
            var visibility = GONE
            if (payTypeBean.is_open) {
                visibility = VISIBLE
                if (!hasSelectType) {
                    hasSelectType = true
                    when (payTypeBean.pay_type) {
                        PayType.ALIPAY.type -> {
                            updateSelectedImage(bind.ivAliState)
                            callBack.invoke(PayType.ALIPAY.type, false)
                        }
                        PayType.ALIWEB.type -> {
                            updateSelectedImage(bind.ivAliWebState)
                            callBack.invoke(PayType.ALIWEB.type, false)
                        }
                        PayType.BALANCE.type -> {
                            callBack.invoke(PayType.BALANCE.type, false)
                            updateSelectedImage(bind.ivBalanceState)
                        }
                        PayType.WXPAY.type -> {
                            updateSelectedImage(bind.ivWxState)
                            callBack.invoke(PayType.WXPAY.type, false)
                        }
                        PayType.FROZEN_MONEY.type -> {
                            updateSelectedImage(bind.ivFrozenState)
                            callBack.invoke(PayType.FROZEN_MONEY.type, false)
                        }
                        PayType.BLEND_PAY.type -> {
                            updateSelectedImage(bind.ivBlendState)
                            callBack.invoke(PayType.BLEND_PAY.type, false)
                        }
                        // If bank is the first open entry, it uses up the default choice without
                        // marking an icon or calling callBack, so nothing is preselected.
                        PayType.BANK.type -> {
                        }
                    }
                }
            }
            // Pay types not listed here leave every row untouched.
            when (payTypeBean.pay_type) {
                PayType.ALIPAY.type -> bind.viewAliPay.visibility = visibility
                PayType.ALIWEB.type -> bind.viewAliWebPay.visibility = visibility
                PayType.BALANCE.type -> bind.viewBalancePay.visibility = visibility
                PayType.WXPAY.type -> bind.viewWxPay.visibility = visibility
                PayType.BANK.type -> bind.viewBankPay.visibility = visibility
                PayType.BLEND_PAY.type -> bind.viewBlendPay.visibility = visibility
                PayType.FROZEN_MONEY.type -> {
                    // The frozen-money label is written even when that type is closed and its row
                    // is hidden.
                    setFrozenMoney(payTypeBean.frozen_money)
                    bind.viewFrozenPay.visibility = visibility
                }
            }
        }
        // Each call replaces the listener held by the binding, so only the callbacks from the
        // latest bindPayTypes call receive clicks.
        bind.click = object : PayTypeClickListener {
            override fun onBankSelectClick() {
                // Choosing a bank only calls selectBank. It changes neither the mark nor the
                // reported type.
                selectBank.invoke()
            }

            override fun onAliPayClick() {
                updateSelectedImage(bind.ivAliState)
                callBack.invoke(PayType.ALIPAY.type, false)
            }

            override fun onAliWebPayClick() {
                updateSelectedImage(bind.ivAliWebState)
                callBack.invoke(PayType.ALIWEB.type, false)
            }

            override fun onBalancePayClick() {
                updateSelectedImage(bind.ivBalanceState)
                callBack.invoke(PayType.BALANCE.type, false)
            }

            override fun onWxPayClick() {
                updateSelectedImage(bind.ivWxState)
                callBack.invoke(PayType.WXPAY.type, false)
            }

            override fun onFrozenPayClick() {
                updateSelectedImage(bind.ivFrozenState)
                callBack.invoke(PayType.FROZEN_MONEY.type, false)
            }

            override fun onBlendPayClick() {
                updateSelectedImage(bind.ivBlendState)
                callBack.invoke(PayType.BLEND_PAY.type, false)
            }

            override fun onBankPayClick() {
                updateSelectedImage(bind.ivBankState)
                callBack.invoke(PayType.BANK.type, true)
            }
        }
    }


    /**
     * 设置选中的银行数据
     */
    fun setBankInfo(bankName: String, bankNumber: String) {
        // bankNumber must have at least four characters, or substring throws. For "6222021234",
        // the label ends with "*1234)".
        bind.tvBank.text = "银行支付(${bankName}*${bankNumber.substring(bankNumber.length - 4)})"
    }

    fun setFrozenMoney(money: String) {
        // money is inserted as given, with no formatting.
        bind.tvFrozen.text = "消费积分支付(消费积分：¥$money)"
    }
}
