package com.zalbelor.start

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.start.databinding.StartActivitySplashBinding

/**
 * The launcher. Loads the server config and the logged-in user into AppViewModel (the user is
 * also stored for the user-info provider), then hands on to the main screen. A failed load shows
 * its message and does not hold the start up: the main screen loads the user again.
 */
class SplashActivity : BaseViewActivity<StartActivitySplashBinding>(R.layout.start_activity_splash) {

    private val viewModel: AppMainViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        appViewModel.isTest().value = BuildConfig.IS_TEST_BUILD
    }

    override fun loadData() {
        var left = 2
        val next = {
            if (--left == 0) {
                ARouter.getInstance().build("/app/MainActivity").navigation(this)
                finish()
            }
        }
        viewModel.loadConfig(next)
        viewModel.loadInfo(next)
    }
}
