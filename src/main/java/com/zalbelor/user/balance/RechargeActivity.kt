package com.zalbelor.user.balance

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityRechargeBinding
import com.alvotia.base.PayType
import com.alvotia.base.dialog.BottomPayDialog
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.dialog.PayConfirmListener
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.utils.MoneyInputFilter
import io.mtc.common.utils.DensityUtil
import kotlin.math.abs
import wxpay.WxPayHelper

/**
 * Recharge screen where the user picks or types an amount and pays for it. A loaded order opens
 * the pay-type sheet. Balance and blend payments then ask for a password, and other types go
 * straight to the view model. Alipay results come back through PayHandler, and WeChat results
 * through a shared event.
 */
@Route(path = "/user/recharge")
class RechargeActivity : BaseVmActivity<RechargeModel, UserActivityRechargeBinding>() {
    /**
     * Looked up in initWidget and recoloured by the scroll listener, so it starts as null.
     */
    private var toolbar: View? = null
    lateinit var tvToolTitle: TextView
    lateinit var ivToolBack: ImageView
    /**
     * Attached to etPrice in createObserver so typed amounts go through MoneyInputFilter.
     */
    var inputFilters = arrayOf<InputFilter>(MoneyInputFilter())
    /**
     * Set when an order arrives before the pay-type config is loaded. The payTypeConfig observer
     * clears it, so the dialog opens only once for that load.
     */
    var needLoadPayType = false
    /**
     * Created with the activity, so the no-argument Handler binds to the main looper. It brings
     * Alipay results back to the UI thread.
     */
    var mPayHandler = PayHandler()

    override fun createObserver() {
        with(mViewModel) {
            loadEnd.observe(this@RechargeActivity) { if (it) mDataBinding.smartRefresh.finishRefresh() }
            aliOrderCreate.observe(this@RechargeActivity) {
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                // The result map is posted to mPayHandler instead of touching views or LiveData
                // here.
                val runnable = Runnable {
                    val aliPay = PayTask(this@RechargeActivity)
                    val result = aliPay.payV2(it.pay_package, true)
                    LogUtils.d("支付宝返回结果----->$result")
                    if (mPayHandler != null) {
                        val msg = Message.obtain()
                        msg.obj = result
                        mPayHandler.sendMessage(msg)
                    }
                }
                val payThread = Thread(runnable)
                payThread.start()
            }
            // Resetting the flag to false keeps a later re-delivery from showing the toast again.
            // The form is cleared and user info is flagged for reload.
            eventViewModel.wxRechargeSuccess.observe(this@RechargeActivity) {
                if (it) {
                    ToastUtils.showShort("充值成功")
                    eventViewModel.wxRechargeSuccess.value = false
                    inputMoney.value = ""
                    selectMoney(0)
                    eventViewModel.userInfoHasUpdate.value = true
                }
            }
            // Same reset as the WeChat path, but without a toast.
            payByBankSuc.observe(this@RechargeActivity) {
                if (it) {
                    inputMoney.value = ""
                    selectMoney(0)
                    eventViewModel.userInfoHasUpdate.value = true
                }
            }
            wxOrderCreate.observe(this@RechargeActivity) {
                val wxPayHelper = WxPayHelper(this@RechargeActivity)
                wxPayHelper.pay(it)
            }
        }
        mDataBinding.etPrice.filters = inputFilters
        // One-shot event: the card's signNo is copied, then isSelect is cleared and the value
        // re-posted. Later observers of the shared event then ignore it.
        eventViewModel.selectBank.observe(this) {
            if (it.isSelect) {
                mViewModel.signNo = it.signNo
                // 一次性事件
                it.isSelect = false
                eventViewModel.selectBank.value = it
            }
        }
        /** 标记去选择银行卡 */
        mViewModel.needToSelectBank.observe(this) {
            // Opens the bank list in select mode; the chosen card returns through
            // eventViewModel.selectBank.
            if (it)
                doIntent("/user/bank_manager", Bundle().apply {
                    putBoolean("selectBank", true)
                    putBoolean("isFromPay", true)
                })
        }
        // Only the first destructured component is used, as the url for the in-app web page.
        mViewModel.aliWebResult.observe(this) { (url) ->
            doIntent("/app/html", Bundle().apply { putString("url", url) })
        }

        // Config updates from other loads only log; the dialog opens only while needLoadPayType is
        // set.
        mViewModel.payTypeConfig.observe(this) {
            LogUtils.d(GsonUtils.toJson(it))
            if (needLoadPayType) {
                // 标记一下  只处理一次
                needLoadPayType = false
                showPayDialog()
            }
        }
        // 数据初始化完后：订单加载成功，再加载配置，  然后进入支付流程
        mViewModel.orderBean.observe(this@RechargeActivity) {
            // With no config yet, the flag is raised and loadConfig is called, and the
            // payTypeConfig observer opens the dialog once data arrives. Otherwise the dialog
            // opens at once.
            val payConfig = mViewModel.payTypeConfig.value
            if (payConfig.isNullOrEmpty()) {
                needLoadPayType = true
                mViewModel.loadConfig(true, true)
            } else showPayDialog()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("充值")
        mDataBinding.vm = mViewModel
        mDataBinding.smartRefresh.setOnRefreshListener { mViewModel.loadUserInfo() }
        toolbar = findViewById(R.id.base_tool_view)
        tvToolTitle = findViewById(R.id.tool_titleView)
        ivToolBack = findViewById(R.id.tool_btn_back)
        tvToolTitle.setTextColor(resources.getColor(R.color.white))
        ivToolBack.setColorFilter(resources.getColor(R.color.white))
        // The toolbar turns solid once scrollY exceeds 0.6 of 80dp, which is 48dp. For example, at
        // 3x density 80dp is 240px, so scrollY 150 gives 0.625 and switches to a white background
        // with dark title and icon.
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val absOffset = abs(scrollY.toFloat())
            if (absOffset / DensityUtil.dp2px((80f)) > 0.6) {
                this.toolbar?.setBackgroundColor(resources.getColor(R.color.white))
                tvToolTitle.setTextColor(resources.getColor(R.color.color_333))
                ivToolBack.setColorFilter(resources.getColor(R.color.color_333))
            } else {
                this.toolbar?.setBackgroundColor(resources.getColor(android.R.color.transparent))
                tvToolTitle.setTextColor(resources.getColor(R.color.white))
                ivToolBack.setColorFilter(resources.getColor(R.color.white))
            }
        })

        appViewModel.loginUser.observe(this) { mDataBinding.tvMoney.text = it.money }
        // Typing an amount clears any preset selection. The != 0 check avoids re-posting the same
        // value.
        mViewModel.inputMoney.observe(this) {
            if (it.isNotEmpty() && mViewModel.selectMoney.value != 0) {
                mViewModel.selectMoney.value = 0
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_recharge
    }

    override fun loadData() {
        mViewModel.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Builds the text shown in the password dialog, then pays with the entered password.
     */
    fun showPassword(payType: String) {
        val moneyStr = mViewModel.rechargeMoney.value.toString()
        var inputStr = moneyStr
        if (payType == PayType.BLEND_PAY.type) {
            // The money string may carry a "¥" prefix, which is stripped before multiplying.
            val numberOnly = moneyStr.replace("¥", "")
            val configBean = appViewModel.configBean.value
            // Without configBean the dialog shows the plain money string even for blend pay.
            if (configBean != null) {
                //        余额支付占比   积分兑换占比
                val blendMoney =
                    DoubleUtil.divide(DoubleUtil.mul(numberOnly, configBean.task_buy_money_rate).toFloat().toDouble(), 100.0, 2)
                val blendScore =
                    DoubleUtil.divide(DoubleUtil.mul(numberOnly, configBean.task_buy_score_rate).toFloat().toDouble(), 100.0, 2)
                inputStr = "¥$blendMoney+${blendScore}积分"
            }
        }
        XPopup.Builder(this).hasShadowBg(true)
            .asCustom(InputPwdDialog(this, inputStr) { _, pwd ->
                mViewModel.pay(payType, pwd.toString())
            }).show()
    }

    lateinit var bottomPayDialog: BottomPayDialog

    fun showPayDialog() {
        val money = mViewModel.rechargeMoney.value.toString()
        // payTypeConfig is forced non-null; the orderBean observer calls this only after checking
        // or loading the config.
        bottomPayDialog =
            BottomPayDialog(this@RechargeActivity, money, mViewModel.payTypeConfig.value!!).apply {
                setConfirmListener(object : PayConfirmListener {
                    override fun onPayTypeConfirmed(payType: String) {
                        // The sheet is closed before a password dialog opens or payment starts.
                        bottomPayDialog.dismiss()
                        // Balance and blend payments need a password; every other type pays with
                        // an empty password.
                        if (payType == PayType.BALANCE.type) {
                            showPassword(payType)
                        } else if (payType == PayType.BLEND_PAY.type) {
                            showPassword(payType)
                        } else {
                            mViewModel.pay(payType, "")
                        }
                    }

                })
            }
        // Reassigned to the instance returned by show(), which the confirm listener later
        // dismisses.
        bottomPayDialog = XPopup.Builder(this).asCustom(bottomPayDialog).show() as BottomPayDialog
    }

    inner class PayHandler : Handler() {
        /** 处理支付宝支付结果的消息 */
        override fun handleMessage(msg: Message) {
            // payV2 returns a map; only resultStatus "9000" is treated as success. Success clears
            // the form and flags user info for reload, like the WeChat path.
            val info = msg.obj as Map<String, String>
            val resultStatus = info["resultStatus"]
            if ("9000" == resultStatus) {
                ToastUtils.showShort("充值成功")
                mViewModel.inputMoney.value = ""
                mViewModel.selectMoney(0)
                eventViewModel.userInfoHasUpdate.value = true
            } else {
                ToastUtils.showShort( "充值失败")
            }
        }
    }
}
