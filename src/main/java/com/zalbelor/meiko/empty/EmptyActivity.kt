package com.zalbelor.meiko.empty

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppActivityEmptyBinding

/**
 * The page for what the app does not offer yet, titled by the extra "cuTitle".
 */
@Route(path = "/app/empty_activity")
class EmptyActivity : BaseViewActivity<AppActivityEmptyBinding>(R.layout.app_activity_empty) {

    override fun getPageViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("cuTitle"))
    }

    override fun loadData() {
    }
}
