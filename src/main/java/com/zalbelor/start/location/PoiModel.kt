/*
 * Holds the search keyword and result list for PoiActivity. loadSearchByKey runs PoiSearchHelper
 * around the given point with a radius value of 1000 and posts the results.
 */
package com.zalbelor.start.location

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import map.PoiSearchHelper

class PoiModel(application: Application) : BaseViewModel(application) {
    val keyWord = StringLiveData()
    val poiData = MutableLiveData<List<PoiItem>>()
    fun loadSearchByKey(longitude: Double, latitude: Double, city: String) {
        PoiSearchHelper.searchPoi(getApplication(), keyWord.value, longitude, latitude, 1000, city) {
            val list = arrayListOf<PoiItem>()
            // The placeholder makes adapter position 0 the clearing entry, so real results start
            // at 1.
            list.add(PoiItem("", null, "不显示", ""))
            list.addAll(it)
            poiData.postValue(list)
        }
    }
}
