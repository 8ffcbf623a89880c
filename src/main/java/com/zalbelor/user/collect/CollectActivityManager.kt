/*
 * Hosts one CollectFragment in flContent and switches its editing mode from tvManage. The button's
 * label names what the next tap will do: "完成" while editing, "管理" otherwise.
 */
package com.zalbelor.user.collect

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityCommonManagerBinding

/**
 * The user's favourite goods; "管理" switches the list to picking favourites to cancel.
 */
@Route(path = "/user/collect_manager")
class CollectActivityManager :
    BaseViewActivity<UserActivityCommonManagerBinding>(R.layout.user_activity_common_manager) {

    private val fragment by lazy {
        // A fragment restored after recreation is found first, so a second instance is not created
        // alongside it.
        supportFragmentManager.findFragmentById(R.id.flContent) as CollectFragment? ?: CollectFragment()
    }

    override fun getPageViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的收藏")
        if (savedInstanceState == null) {
            // Added only on a fresh start. commitNow attaches it at once, so a later setEditing
            // call finds its views.
            supportFragmentManager.beginTransaction().add(R.id.flContent, fragment).commitNow()
        }
        mDataBinding.tvManage.setOnClickListener {
            fragment.setEditing(!fragment.editing)
            mDataBinding.tvManage.text = if (fragment.editing) "完成" else "管理"
        }
    }

    override fun loadData() {}
}
