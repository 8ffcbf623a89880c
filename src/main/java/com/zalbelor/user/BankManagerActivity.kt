/*
 * Hosts the bank card screen. Its two @Autowired route flags are copied into BankViewModel in
 * initWidget, so the view model holds them for the rest of the screen. Up navigation is handed to
 * the nav_bank navigation controller.
 */
package com.zalbelor.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.databinding.UserActivityBankBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

/**
 * 页面 : 银行卡页面
 */
@Route(path = "/user/bank_manager")
class BankManagerActivity :
    BaseViewActivity<UserActivityBankBinding>(R.layout.user_activity_bank) {

    @Autowired
    @JvmField
    var isFromPay:Boolean = false //是否是从余额支付跳转的

    @Autowired
    @JvmField
    var selectBank:Boolean = false //是否选择银行卡

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel:BankViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {

        // Both values stay false when the route supplies no extras, because false is each field's
        // default.
        viewModel.isSelect().value = selectBank
        viewModel.isFromPay().value = isFromPay
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the nav_bank controller cannot move up, for example at its start
        // destination.
        return Navigation.findNavController(this, R.id.nav_bank).navigateUp()
    }
}
