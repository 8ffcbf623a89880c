/*
 * Loads the province and city list. It first tries a JSON copy stored under
 * CityCacheKeys.cityKey(), and if that is missing it calls the city API, which also refreshes the
 * stored copy. The work runs on the IO dispatcher inside runCatching, so errors from the cache
 * read and the network call reach the same handlers. Those handlers publish a non-empty list to
 * cityBean or show a hint, and in every case they hide the loading indicator.
 */
package com.zalbelor.user.proxy

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.user.address.CityCacheKeys
import com.alvotia.base.ApiHolder
import com.alvotia.base.bean.CityBean
import com.alvotia.base.utils.SpUtils
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.errorMessage
import com.alvotia.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParModel(application: Application) : BaseViewModel(application) {


    var cityBean = MutableLiveData<List<CityBean>>()
    fun loadCityBean(showLoading:Boolean = false) {
        viewModelScope.launch {
                    runCatching {
                        withContext(Dispatchers.IO){
                            val cache = SpUtils.getString(getApplication(),CityCacheKeys.cityKey())
                            var bean:List<CityBean> = arrayListOf()
                            if (!TextUtils.isEmpty(cache)){
                                try {
                                    // A parse failure is swallowed and leaves the list empty, so a
                                    // corrupt cache falls through to the network request.
                                    bean= GsonUtils.fromJson(cache,GsonUtils.getListType(CityBean::class.java));
                                }catch (e:Exception){
                                }
                            }
                            if (!bean.isEmpty()) return@withContext bean
                            // Uses postValue because this code runs on an IO thread; it is reached
                            // only when the cache gave no data.
                            if (showLoading) showAppLoading.postValue("加载城市配置中...")
                            val response = ApiHolder.cityApi.getCityList();
                            if (response.isSuccess){
                                SpUtils.putString(getApplication(),CityCacheKeys.cityKey(),GsonUtils.toJson(response.responseData))
                                response.responseData
                            }else{
                                // An unsuccessful response yields an empty list, which the success
                                // handler turns into the retry hint.
                                arrayListOf()
                            }
                        }
                    }.onSuccess {
                        // An empty result shows the hint and leaves cityBean unchanged.
                        if (it.isEmpty()){
                            hintMsg.value = "配置加载失败，请重试"
                        }else{
                            cityBean.value = it;
                        }
                        hideAppLoading.value = true;
                    }.onFailure {
                        val appException = AppException(it.errorMessage(), it)
                        hintMsg.value = appException.msg
                        hideAppLoading.value = true
                    }
                }
    }
}
