/*
 * Collects the trimmed name and ID card and passes them to AuthModel.check; the authConfig answer
 * then picks the next step. A positive price opens AuthPayDialog, whose confirm calls model.pay. A
 * zero, blank or unparseable price calls submit("") at once. Either way authDone ends the flow by
 * closing the screen.
 */
package com.zalbelor.user.auth

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityUserAuthBinding
import com.zalbelor.user.databinding.UserDialogAuthPayBinding

/**
 * The verification form: name and ID card, then the fee (when there is one), then the result.
 */
class UserAuthActivity : BaseViewActivity<UserActivityUserAuthBinding>(R.layout.user_activity_user_auth) {

    val model by viewModels<AuthModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("实名认证")
        mDataBinding.tvSubmit.setOnClickListener {
            model.check(mDataBinding.etName.text.toString().trim(), mDataBinding.etIdCard.text.toString().trim())
        }
    }

    override fun createObserver() {
        model.authConfig.observe(this) {
            // "12.5" opens the dialog. "0" gives 0.0 and "abc" gives null, which becomes 0.0, so
            // both go straight to the free submit.
            if ((it.price.toDoubleOrNull() ?: 0.0) > 0) {
                XPopup.Builder(this).asCustom(AuthPayDialog(this, it.price) { model.pay(it.price) }).show()
            } else {
                model.submit("")
            }
        }
        // Only a true closes the screen; a false leaves the form open.
        model.authDone.observe(this) { if (it) finish() }
    }

    override fun loadData() {}
}

/**
 * Asks to pay the verification fee from the balance; confirm runs [onPay].
 */
class AuthPayDialog(context: Context, private val price: String, private val onPay: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.user_dialog_auth_pay

    override fun onCreate() {
        super.onCreate()
        // bind gives null when the popup view has no binding; then the price stays unset and the
        // buttons get no listeners.
        DataBindingUtil.bind<UserDialogAuthPayBinding>(popupImplView)?.apply {
            tvPrice.text = "¥$price"
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                // The popup is dismissed before onPay runs, so it is already closing when the
                // payment request starts.
                dismiss()
                onPay()
            }
        }
    }
}
