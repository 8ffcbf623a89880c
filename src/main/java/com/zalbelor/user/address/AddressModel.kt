/*
 * Holds the address list and sends list, delete, set-default and save requests through
 * repository.dataSource. Each of the four sends its server error message to hintMsg. Delete and
 * set-default call loadList on success, so observers of addressList refresh without another call.
 */
package com.zalbelor.user.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData
import com.alvotia.base.viewModel.sharedViewModel
import com.blankj.utilcode.util.RegexUtils

class AddressModel(application: Application, private val repository: AddressRepository) :
    BaseViewModel(application) {

    val addressList = MutableLiveData<MutableList<AddressBean>>()
    val saved = BooleanLiveData()

    fun loadList() {
        requestToLiveData({ repository.dataSource.list() }, addressList) { hintMsg.value = it.msg }
    }

    fun delete(id: Int) {
        request({ repository.dataSource.delete(id) }, { loadList() }, { hintMsg.value = it.msg }, true)
    }

    fun setDefault(id: Int) {
        request({ repository.dataSource.setDefault(id) }, { loadList() }, { hintMsg.value = it.msg }, true)
    }

    /**
     * Adds the address, or saves the one of [id]; the first failing check sets hintMsg and sends
     * nothing. Success sets saved and is told to the list through the shared addAddressSucc.
     */
    fun save(id: Int?, name: String, tel: String, area: String, address: String, isDefault: Boolean) {
        // Checks run in the order name, phone, area, address, so a blank name with a bad phone
        // shows only the name hint. Area is tested with isEmpty rather than isBlank, so an area of
        // only spaces passes.
        val hint = when {
            name.isBlank() -> "请输入收货人姓名"
            !RegexUtils.isMobileExact(tel) -> "请输入正确手机号码"
            area.isEmpty() -> "请选择所在地区"
            address.isBlank() -> "请输入详细地址"
            else -> null
        }
        if (hint != null) {
            hintMsg.value = hint
            return
        }
        // is_default is sent as 1 or 0 rather than as a boolean.
        val map = hashMapOf<String, Any>(
            "receive_name" to name, "receive_tel" to tel, "area_info" to area,
            "address" to address, "is_default" to if (isDefault) 1 else 0
        )
        // The id is added only when one is given, so a null id sends the map without an "id" key.
        if (id != null) map["id"] = id
        request({ repository.dataSource.save(map) }, {
            hintMsg.value = "保存成功"
            saved.value = true
            sharedViewModel(this).addAddressSucc.value = true
        }, { hintMsg.value = it.msg }, true)
    }
}
