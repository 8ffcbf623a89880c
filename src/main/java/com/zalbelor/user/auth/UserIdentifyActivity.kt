/*
 * Shows the verification state from appViewModel.loginUser. An is_auth of 1 hides the verify
 * button and loads the verified name and ID card through AuthModel.loadInfo. Any other value shows
 * the button, which opens UserAuthActivity.
 */
package com.zalbelor.user.auth

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityUserIdentifyBinding

/**
 * The identity state: the verified name and ID card, or a way to verify.
 */
@Route(path = "/user/user_auth")
class UserIdentifyActivity : BaseViewActivity<UserActivityUserIdentifyBinding>(R.layout.user_activity_user_identify) {

    val model by viewModels<AuthModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("实名认证")
        mDataBinding.tvGo.setOnClickListener { doIntent(UserAuthActivity::class.java) }
    }

    override fun createObserver() {
        appViewModel.loginUser.observe(this) {
            // This reruns for every new loginUser value, so each verified value starts another
            // loadInfo request.
            val verified = it.is_auth == 1
            mDataBinding.tvState.text = if (verified) "已实名认证" else "未实名认证"
            mDataBinding.tvGo.visibility = if (verified) View.GONE else View.VISIBLE
            // Unverified users never request realInfo, so tvName and tvIdCard keep their layout
            // text.
            if (verified) model.loadInfo()
        }
        model.realInfo.observe(this) {
            mDataBinding.tvName.text = "姓名：" + it.true_name
            mDataBinding.tvIdCard.text = "身份证号：" + it.id_card
        }
    }

    override fun loadData() {}
}
