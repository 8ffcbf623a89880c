/*
 * Collects and shows a proxy application for one region picked on the previous screen. initWidget
 * reads the region's address, type and province, city and district ids from the intent extras into
 * ApplyModel, shows the address and type, and binds the model to the layout. The screen closes
 * when the model's own applySucc or the shared eventViewModel.applyProxySuccess becomes true.
 */
package com.zalbelor.user.proxy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityUserApplyPartnerBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

class UserApplyPartnerActivity:BaseViewActivity<UserActivityUserApplyPartnerBinding>(R.layout.user_activity_user_apply_partner) {
    val model by viewModels<ApplyModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(this.application) }
    override fun createObserver() {
        super.createObserver()
        // This is the shared success signal, which the picker screen also observes, so a
        // successful application can close both screens.
        eventViewModel.applyProxySuccess.observe(this){
            if(it){
                finish()
            }
        }
    }

    override fun getPageViewModel(): BaseViewModel? {
        return model
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("成为代理")
        intent?.extras?.let {
            // Bundle.getInt returns 0 when "position" is missing, so an intent without it is
            // treated as type 0.
            model.type=it.getInt("position")
            var typeStr=""
            // Ids the caller did not put, such as cityId and districtId for a province pick,
            // default to "" here.
            model.address=it.getString("address","")
            model.provinceId=it.getString("provinceId","")
            model.cityId=it.getString("cityId","")
            model.districtId=it.getString("districtId","")
            mDataBinding.tvProxyAddress.text="代理地址："+model.address
            // Types 0, 1 and 2 match the positions UserPartnerActivity sends; any other value
            // leaves typeStr empty after the label.
            when(model.type){
                0->typeStr="省代"
                1->typeStr="市代"
                2->typeStr="区代"
            }
            mDataBinding.tvProxyType.text="代理类型："+typeStr
        }
        mDataBinding.vm=model
    }

    override fun loadData() {
        // This observes the model's result for this screen, apart from the shared event observed
        // in createObserver.
        model.applySucc.observe(this){
            if(it)finish()
        }
    }

}
