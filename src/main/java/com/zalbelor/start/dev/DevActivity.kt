package com.zalbelor.start.dev

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.start.R
import com.zalbelor.start.databinding.StartActivityDevBinding
import config.Config

/**
 * Developer page: picks the server the app talks to. The choice is saved as the base URL setting;
 * services built from then on, and every later start, use it.
 */
@Route(path = "/start/dev")
class DevActivity : BaseViewActivity<StartActivityDevBinding>(R.layout.start_activity_dev) {

    private val vm: DevModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel = vm

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("切换服务器")
        mDataBinding.setVm(vm)
        mDataBinding.setClick(DevClickListener())
    }

    override fun loadData() {
    }

    inner class DevClickListener {
        fun confirm() {
            Config.saveDomain(this@DevActivity, vm.selectedUrl())
            showToast("已切换，重启应用后生效")
            finish()
        }
    }
}
