/*
 * Hosts the pay password reset and owns the PayPassWordModel that its screens share. It seeds the
 * phone from the logged-in user, or an empty string when there is none. It closes once the model
 * reports the new password saved.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityPaywordBinding

/**
 * 页面 : 重置支付密码 (check the SMS code, then set the new password)
 */
@Route(path = "/user/pay_password_reset")
class PayPasswordActivity : BaseViewActivity<UserActivityPaywordBinding>(R.layout.user_activity_payword) {

    val viewModel: PayPassWordModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        viewModel.phone.value = appViewModel.loginUser.value?.phone ?: ""
        // finish runs only for true. A false value leaves the screen open.
        viewModel.editSuccess.observe(this) { if (it) finish() }
    }

    override fun loadData() {
    }
}
