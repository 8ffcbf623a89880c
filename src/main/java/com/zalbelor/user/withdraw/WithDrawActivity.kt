/*
 * Lets the user withdraw balance to an Alipay account. WithDrawModel loads the withdraw settings,
 * which fill the hint line and, while no account is set, the account itself. InputAlipayDialog
 * edits the account through setAccount. Confirm runs check on the typed amount, then opens a
 * pay-password dialog whose result goes to submit. A success sets withdrawSuccess, which raises
 * the shared user-update flag and closes the screen.
 */
package com.zalbelor.user.withdraw

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.WithDrawSetBean
import com.zalbelor.user.databinding.UserActivityWithDrawBinding
import com.zalbelor.user.databinding.UserDialogInputAlipayBinding

/**
 * 提现 : the balance goes to an Alipay account, confirmed with the pay password.
 */
@Route(path = "/user/with_draw")
class WithDrawActivity : BaseViewActivity<UserActivityWithDrawBinding>(R.layout.user_activity_with_draw) {

    /**
     * Uses the application factory so WithDrawModel receives its Application constructor argument.
     */
    val viewModel: WithDrawModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun getPageViewModel(): BaseViewModel = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("提现")
        appViewModel.loginUser.observe(this) { mDataBinding.tvMoney.text = "可提现余额 ¥${it.money}" }
        viewModel.setting.observe(this) {
            mDataBinding.tvHint.text = "最低提现${it.min_money}元，手续费${it.fee_rate}%"
            // Settings fill the account only while it is empty, so an account the user entered is
            // not overwritten by a later emission.
            if (viewModel.account.isEmpty()) viewModel.setAccount(it.alipay_account, it.alipay_name)
        }
        viewModel.accountText.observe(this) { mDataBinding.tvAccount.text = it }
        viewModel.withdrawSuccess.observe(this) {
            if (it) {
                // Raises the shared user-update flag before closing; a false value does nothing.
                eventViewModel.userInfoHasUpdate.value = true
                finish()
            }
        }
        mDataBinding.tvAccount.setSafeClickListener {
            // The dialog opens prefilled with the current account and name, and its callback goes
            // through setAccount like the settings path.
            XPopup.Builder(this).asCustom(InputAlipayDialog(this, viewModel.account, viewModel.name) { account, name ->
                viewModel.setAccount(account, name)
            }).show()
        }
        mDataBinding.tvConfirm.setSafeClickListener {
            val money = mDataBinding.etMoney.text.toString().trim()
            // With a missing account or a bad amount, a hint shows and the password dialog is
            // skipped; the amount is sent on as typed, only trimmed.
            if (viewModel.check(money)) {
                XPopup.Builder(this).hasShadowBg(true)
                    .asCustom(InputPwdDialog(this, "¥$money") { _, pwd -> viewModel.submit(money, pwd.toString()) })
                    .show()
            }
        }
    }

    override fun loadData() {
        viewModel.loadSetting()
    }
}

class WithDrawModel(application: Application) : BaseViewModel(application) {
    val setting = MutableLiveData<WithDrawSetBean>()
    val accountText = MutableLiveData<String>()
    val withdrawSuccess = BooleanLiveData()
    /**
     * Private setters mean account and name change only through setAccount, which keeps
     * accountText in step.
     */
    var account = ""
        private set
    var name = ""
        private set

    fun loadSetting() {
        requestToLiveData({ NetworkHolder.api.getWithdrawSetting() }, setting, { hintMsg.value = it.msg })
    }

    fun setAccount(account: String, name: String) {
        this.account = account
        this.name = name
        // An empty account clears the label; account 123 with name X gives 支付宝：123（X）.
        accountText.value = if (account.isEmpty()) "" else "支付宝：$account（$name）"
    }

    /** Whether [money] may be asked for; shows why not. */
    fun check(money: String): Boolean {
        // The account is checked before the amount, so with neither set only the account hint
        // shows. A blank or non-numeric amount counts as 0.0: "abc" gives 请输入提现金额, while "0.5"
        // returns true.
        val hint = when {
            account.isEmpty() -> "请填写支付宝账号"
            (money.toDoubleOrNull() ?: 0.0) <= 0 -> "请输入提现金额"
            else -> return true
        }
        hintMsg.value = hint
        return false
    }

    fun submit(money: String, pwd: String) {
        val form = hashMapOf<String, Any>("money" to money, "alipay_account" to account, "alipay_name" to name, "pay_password" to pwd)
        // On success a hint shows and withdrawSuccess is set; on failure only the server message
        // shows.
        request({ NetworkHolder.api.submitWithdraw(form) }, {
            hintMsg.value = "提现申请已提交"
            withdrawSuccess.value = true
        }, { hintMsg.value = it.msg }, true)
    }
}

/** Asks for the Alipay account and the holder's name. */
class InputAlipayDialog(
    context: Context,
    private val account: String,
    private val name: String,
    private val callBack: (account: String, name: String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.user_dialog_input_alipay

    override fun onCreate() {
        super.onCreate()
        // If the popup view cannot be bound, the dialog stays open without any listeners.
        val binding = DataBindingUtil.bind<UserDialogInputAlipayBinding>(popupImplView) ?: return
        binding.etAccount.setText(account)
        binding.etName.setText(name)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val account = binding.etAccount.text.toString().trim()
            val name = binding.etName.text.toString().trim()
            // Input that is blank after trimming keeps the dialog open and skips the callback.
            if (account.isNotEmpty() && name.isNotEmpty()) {
                callBack(account, name)
                dismiss()
            }
        }
    }
}
