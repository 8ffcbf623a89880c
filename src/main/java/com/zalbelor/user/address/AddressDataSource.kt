package com.zalbelor.user.address

import com.alvotia.base.bean.AddressBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse
import com.zalbelor.user.NetworkHolder

/**
 * The address endpoints of the user API.
 */
class AddressDataSource {
    suspend fun list(): ApiResponse<MutableList<AddressBean>> = NetworkHolder.api.getAddressList()

    /** Adds the address when [map] has no "id", else saves the address of that id. */
    suspend fun save(map: HashMap<String, Any>): ApiResponse<MutableList<EmptyData>> =
        if (map.containsKey("id")) NetworkHolder.api.saveAddress(map) else NetworkHolder.api.addAddress(map)

    suspend fun delete(id: Int) = NetworkHolder.api.destroyAddress(id.toString())

    suspend fun setDefault(id: Int) = NetworkHolder.api.setDefaultAddress(id.toString())
}
