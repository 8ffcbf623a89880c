/*
 * Builds AddressModel with the application and a new repository over a new data source; any other
 * requested class fails.
 */
package com.zalbelor.user

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.address.AddressDataSource
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.AddressRepository

/**
 * 页面: 用户模块ViewModel工厂
 */
class UserViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * The cast cannot fail, because the check below ensures that an AddressModel fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when the request is for a supertype, such as ViewModel itself,
        // which then gets an AddressModel.
        if(modelClass.isAssignableFrom(AddressModel::class.java)){
            return AddressModel(application,AddressRepository(AddressDataSource())) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
