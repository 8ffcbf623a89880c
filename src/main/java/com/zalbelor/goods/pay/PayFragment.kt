/*
 * Runs the order payment screen on a PayModel scoped to the host activity, so other screens in
 * that activity share its price, pay type and bank state. createObserver binds the model's
 * LiveData to the views, and loadData adds the observers for the blend config and the low-balance
 * prompt. The confirm button branches on the chosen pay type. Balance, frozen-money and bank
 * payment open a password dialog before PayModel.toPay, and blend pay first needs orderConfig.
 * Other types call toPay directly. A positive paySuccess moves on to the result screen.
 */
package com.zalbelor.goods.pay

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.shop.goods.R
import com.zalbelor.goods.bean.BlendConfigBean
import com.zalbelor.goods.databinding.GoodsActivityPayOrderBinding
import com.alvotia.base.PayType
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel

class PayFragment :
    BaseViewFragment<GoodsActivityPayOrderBinding>(R.layout.goods_activity_pay_order) {

    /**
     * Set when blend pay is tapped before orderConfig has loaded. The orderConfig observer in
     * loadData reads it, opens the blend dialog and clears it.
     */
    private var showBlendDialog = false
    /**
     * activityViewModels gives every fragment of the same activity one PayModel. The
     * AndroidViewModelFactory supplies the application that the model is built with.
     */
    private val payModel by activityViewModels<PayModel>(factoryProducer = { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) })

    /**
     * Returns null because this screen keeps its state in payModel rather than in a base-class
     * view model.
     */
    override fun getFragmentViewModel(): BaseViewModel?
        {
            return null
        }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("支付订单")
        mViewBinding.tvPaySure.setOnClickListener {
            // A null or empty payType stops the tap before any dialog or payment call.
            if (payModel.payType.value.isNullOrEmpty()) {
                showToast("请选择支付方式")
                return@setOnClickListener
            }
            if (payModel.payType.value == PayType.BALANCE.type || payModel.payType.value == PayType.FROZEN_MONEY.type) {
                val content = if (payModel.isProduct.value == true) {
                    payModel.totalPrice.value + "积分"
                } else {
                    "¥" + payModel.totalPrice.value
                }
                payModel.showTotalPrice.value = content
                val priceText: String
                if (payModel.isProduct.value == true) {
                    var freightPrefix = ""
                    (payModel.freightMoney.value)?.let {
                        // Freight only shows when positive, so a freight of 5.0 with a total of
                        // "100" gives the dialog text "¥5.0+100积分".
                        freightPrefix = if (it > 0) "¥$it+" else ""

                    }
                    priceText = freightPrefix + payModel.totalPrice.value + "积分"
                    payModel.showTotalPrice.value = priceText
                } else {
                    payModel.showTotalPrice.value = "¥" + payModel.totalPrice.value
                    // For non-product orders the dialog shows the bare total without the ¥ sign.
                    // The !! throws if totalPrice is still null.
                    priceText = payModel.totalPrice.value!!
                }
                XPopup.Builder(context).hasShadowBg(true)
                    .asCustom(
                        InputPwdDialog(
                            requireContext(),
                            priceText
                        ) { _: View?, pwd: Any ->
                            payModel.toPay(
                                payModel.payType.value,
                                pwd as String
                            )
                        }
                    ).show()
                return@setOnClickListener
            } else if (payModel.payType.value == PayType.BLEND_PAY.type) {
                // Without config, loadConfig(true) runs and the flag defers the dialog until
                // orderConfig emits.
                if (payModel.orderConfig.value != null) {
                    toBlendPay()
                } else {
                    showBlendDialog = true
                    payModel.loadConfig(true)
                }
                return@setOnClickListener
            } else if (payModel.payType.value == PayType.BANK.type) {
                payModel.showTotalPrice.value = "¥" + payModel.totalPrice.value
                // Bank payment needs a chosen card. Without one the user goes to the bank manager
                // in selection mode, and the result returns through eventViewModel.selectBank.
                if (payModel.selectBankBean.value != null)
                    XPopup.Builder(context).hasShadowBg(true)
                        .asCustom(
                            InputPwdDialog(
                                requireContext(),
                                payModel.totalPrice.value + if (payModel.isProduct.value == true) "积分" else ""
                            ) { _: View?, pwd: Any ->
                                payModel.toPay(
                                    payModel.payType.value,
                                    pwd as String
                                )
                            }
                        ).show()
                else
                    doIntent("/user/bank_manager", Bundle().apply {
                        putBoolean("selectBank", true)
                        putBoolean("isFromPay", true)
                    })
                return@setOnClickListener
            }
            // Any other pay type pays at once with an empty password and no dialog.
            payModel.toPay(
                payModel.payType.value,
                ""
            )
        }
    }

    override fun createObserver() {
        payModel.isProduct.observe(this) {
            // tvUnit is shown for non-product orders and tvUnit1 for product orders.
            mViewBinding.tvUnit.isVisible = !it
            mViewBinding.tvUnit1.isVisible = it
        }
        payModel.totalPrice.observe(this) { price ->
            var freightPrefix = ""
            // This observer reads only the current isProduct and freightMoney values, so both
            // should be set before totalPrice emits. With freight 5.0 and price "100", tvPrice
            // reads "5.0+100".
            if (payModel.isProduct.value == true) {
                (payModel.freightMoney.value)?.let {
                    if (it > 0) {
                        mViewBinding.tvUnit.isVisible = true
                        freightPrefix = "$it+"
                    }
                }
            }
            mViewBinding.tvPrice.text = freightPrefix + price

        }
        // Only the first of a comma-separated list is shown, so "A1,A2" displays as A1.
        payModel.orderNos.observe(this) { orderNo ->
            mViewBinding.tvOrderNumber.text = "订单编号：${orderNo.split(",")[0]}"
        }
        payModel.payTypeList.observe(this) { payList ->
            //判断是否有货款和运费支付
            if (payModel.isProduct.value == true) {
                var isBlendPay = false
                // When the list has no blend option, the frozen-pay view appears only for a
                // positive freight, and the hint changes to the freight wording.
                payList.forEach {
                    if (it.pay_type == PayType.BLEND_PAY.type) {
                        isBlendPay = true
                    }
                }
                if (isBlendPay == false) {
                    if ((payModel.freightMoney.value ?: 0.0) > 0) {
                        mViewBinding.viewFrozenPay.visibility = View.VISIBLE
                        mViewBinding.tvPayHint.text = "选择运费支付方式"
                    } else {
                        mViewBinding.viewFrozenPay.visibility = View.GONE
                        mViewBinding.tvPayHint.text = "选择支付方式"
                    }

                }
            }

            // The first callback handles taps on the bank row. The second receives the chosen
            // value and an isEmpty flag.
            mViewBinding.viewPay.bindPayTypes(payList, {
                //银行支付点击
                doIntent("/user/bank_manager", Bundle().apply {
                    putBoolean("selectBank", true)
                    putBoolean("isFromPay", true)
                })
            }, { payValue, isEmpty ->
                payModel.payType.value = payValue
                // An empty bank selection with no stored card also sends the user to choose a
                // card.
                if (isEmpty && payModel.selectBankBean.value == null) {
                    doIntent("/user/bank_manager", Bundle().apply {
                        putBoolean("selectBank", true)
                        putBoolean("isFromPay", true)
                    })
                }
            })
        }
        // Only a positive state navigates, so zero or negative values leave the screen as it is.
        payModel.paySuccess.observe(this) { state ->
            if (state > 0) {
                nav()?.navigate(R.id.action_payFragment_to_payResultFragment)
            }
        }
        eventViewModel.selectBank.observe(this) {
            // The selection is copied into the model, then isSelect is cleared and the event is
            // re-posted, so the same event is not applied again when the observer re-fires.
            if (it.isSelect) {
                payModel.selectBankBean.value = it
                it.isSelect = false
                eventViewModel.selectBank.value = it
            }
        }
        payModel.selectBankBean.observe(this) {
            // Only the last four digits are shown. substring throws if bankNumber has fewer than
            // four characters.
            mViewBinding.viewPay.bind.tvBank.text =
                "银行支付(${it.bankName}*${
                    it.bankNumber.substring(
                        it.bankNumber.length - 4
                    )
                })"
        }
    }

    override fun lazyLoadData() {
    }

    override fun loadData() {
        // This observer fires on every config emission, but it opens the dialog only when the user
        // asked for blend pay before config arrived.
        payModel.orderConfig.observe(this) {
            if (showBlendDialog) {
                toBlendPay()
                showBlendDialog = false
            }
        }
        // A true value opens a confirm popup whose confirm button dismisses it and opens
        // /user/recharge. Cancel only dismisses it.
        payModel.showBalance.observe(this) { state ->
            if (state) {
                (XPopup.Builder(requireContext())
                    .asCustom(CustomPopup(requireContext())) as CustomPopup).apply {
                    setContent(
                        "余额不足，是否前往充值"
                    )

                    setCancelText("取消")
                    setConfirmText("去充值")
                        .setCustomListener(object : CustomPopup.OnCustomListener {
                            override fun onConfirm(popup: CustomPopup) {
                                popup.dismiss()
                                doIntent("/user/recharge")
                            }

                            override fun onCancel(popup: CustomPopup) {
                                popup.dismiss()
                            }
                        })
                }.show()
            }
        }
    }

    private fun toBlendPay() {
        // The cash part is the total times score_buy_money_rate divided by 100, with scale 2
        // passed to DoubleUtil.divide. For example, a total of 200 at rate 30 gives 60.0.
        var maxPrice = DoubleUtil.divide(
            DoubleUtil.mul(
                payModel.totalPrice.value!!,
                (payModel.orderConfig.value as BlendConfigBean).score_buy_money_rate
            ),
            100.0, 2
        )
        // Product orders add freight to the cash part, so a freight of 5.0 turns 60.0 into 65.0.
        if (payModel.isProduct.value == true) {
            maxPrice = DoubleUtil.add(maxPrice, payModel.freightMoney.value ?: 0.0)
        }

        // The points part uses score_buy_score_rate the same way, and the product is passed
        // through a Float first. A total of 200 at rate 70 gives 140.0, so the dialog would read
        // "¥65.0+140.0积分".
        var maxScore = DoubleUtil.divide(
            DoubleUtil.mul(
                payModel.totalPrice.value!!,
                (payModel.orderConfig.value as BlendConfigBean).score_buy_score_rate
            ).toFloat().toDouble(),
            100.0, 2
        )
        val content = "¥$maxPrice+$maxScore" + "积分"
        payModel.showTotalPrice.value = content
        XPopup.Builder(context).hasShadowBg(true)
            .asCustom(
                InputPwdDialog(
                    requireContext(),
                    content
                ) { _: View?, pwd: Any ->
                    payModel.toPay(
                        payModel.payType.value,
                        pwd as String
                    )
                }
            ).show()
    }

    /**
     * Let outside callers read or preset the deferred-dialog flag that the orderConfig observer
     * consumes.
     */
    fun getShowBlendDialog(): Boolean {
        return showBlendDialog
    }

    fun setShowBlendDialog(showBlendDialog: Boolean) {
        this.showBlendDialog = showBlendDialog
    }
}
