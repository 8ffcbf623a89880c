/*
 * Validates and submits an agent application. apply() checks the name, phone and ID number in that
 * order and stops with a hint at the first one that fails. It then sends all fields through
 * createAgent. On success it sets applySucc and the shared applyProxySuccess flag, and on failure
 * it shows the server's message.
 */
package com.zalbelor.user.proxy

import android.app.Application
import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.user.NetworkHolder
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.sharedViewModel

class ApplyModel(application: Application) : BaseViewModel(application) {


    /**
     * Zero-based: the request sends it as level type + 1, so type 0 goes out as level 1.
     */
    var type = 0//申请的代理类型
    var address: String = ""//地址名字
    var provinceId = "";//省份信息
    var cityId = "";//城市信息
    var districtId = "";//地区信息
    var realName = StringLiveData()
    var phone = StringLiveData()
    var cdNo = StringLiveData()
    var applySucc = BooleanLiveData();


    fun apply() {
        var params: HashMap<String, Any> = HashMap()
        if (realName.value.isEmpty()) {
            hintMsg.value = "请输入真实姓名";
            return;
        }
        // A phone that fails the RegexUtils.isMobileExact check stops here.
        if (!RegexUtils.isMobileExact(phone.value)) {
            hintMsg.value = "请输入正确手机号码";
            return;
        }
        if (cdNo.value.isEmpty()) {
            hintMsg.value = "请输入身份证号";
            return;
        }
        params.put("level", type + 1)
        params.put("idcard_name", realName.value)
        params.put("idcard_number", cdNo.value)
        params.put("mobile", phone.value)
        // The region ids are sent as they are, including empty strings, because none of them is
        // validated above.
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("region_id", districtId);

        request({
            NetworkHolder.api.createAgent(params)
        }, {
            hintMsg.value = "申请成功";
            applySucc.value = true
            // Also set on the model returned by sharedViewModel, so observers outside this screen
            // can react to the successful application.
            sharedViewModel(this@ApplyModel).applyProxySuccess.value = true
        }, {
            hintMsg.value = it.msg
        }, true)

    }
}
