/*
 * Lets the user pick a nearby point of interest around the current location and hands the choice
 * to eventViewModel before closing. When no location is known yet, it asks for fine location
 * permission if needed and starts LocationHelper. Each location emitted by
 * appViewModel.locationBean makes PoiModel search around that point, and the results fill the
 * list. Refreshing, tapping search or changing keyWord reruns the search, but only once a location
 * exists. Location updates stop in onDestroy.
 */
package com.zalbelor.start.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.start.R
import com.zalbelor.start.databinding.StartSwitchLocationPoiBinding
import com.yanzhenjie.permission.AndPermission
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import io.mtc.common.widget.ItemDecoration
import location.LocationHelper

@Route(path = "/start/select_poi")
class PoiActivity : BaseViewActivity<StartSwitchLocationPoiBinding>(R.layout.start_switch_location_poi) {

    /**
     * A factory is passed because PoiModel's constructor takes an Application.
     */
    private val poiModel: PoiModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    override fun getPageViewModel(): BaseViewModel? = poiModel

    private val poiAdapter: PoiAdapter by lazy {
        PoiAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var bean: LocationBean? = null
                // The first entry clears the selected POI
                if (position == 0) {
                    // Position 0 is the placeholder row that PoiModel puts first, built with a
                    // null second argument, so this branch never reads its point.
                    eventViewModel.selectPoi.value = ""
                    eventViewModel.poiLocation.value = bean
                } else {
                    val item: PoiItem = getItem(position)
                    // Longitude is passed before latitude here, and the third field stays empty.
                    bean = LocationBean(item.latLonPoint.longitude, item.latLonPoint.latitude, "", item.cityName, item.title)
                    eventViewModel.selectPoi.value = item.title
                    eventViewModel.poiLocation.value = bean
                }
                finish()
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("添加地址")
        // Locating starts only when no location is cached; otherwise the locationBean observer in
        // createObserver receives the existing value and searches at once.
        if (appViewModel.locationBean.value == null) {
            if (this.packageManager.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    this.packageName
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted {
                        LocationHelper.getInstance().startLocation()
                    }
                    .start()

            } else {
                LocationHelper.getInstance().startLocation()
            }
        }
        mDataBinding.tvSearch.setSafeClickListener {
            appViewModel.locationBean.value?.let {
                poiModel.loadSearchByKey(it.lng, it.lat,it.city)
            }
        }
        mDataBinding.model = poiModel
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.addItemDecoration(ItemDecoration(this))
        mDataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mDataBinding.recyclerView.adapter = poiAdapter
        // The spinner shows until the first poiData emission turns it off in createObserver.
        mDataBinding.swipeRefresh.isRefreshing = true
        mDataBinding.swipeRefresh.setOnRefreshListener {
            appViewModel.locationBean.value?.let {
                poiModel.loadSearchByKey(it.lng, it.lat,it.city)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observing hands over the current value right away if one is set, so it also covers a
        // location obtained before this screen opened.
        appViewModel.locationBean.observe(this) {
            LogUtils.e("===" + GsonUtils.toJson(it))
            poiModel.loadSearchByKey(it.lng, it.lat,it.city)
        }
        // A keyword change searches again around the latest location and does nothing while none
        // is known.
        poiModel.keyWord.observe(this) {
            appViewModel.locationBean.value?.let {
                poiModel.loadSearchByKey(it.lng, it.lat,it.city)
            }
        }
        poiModel.poiData.observe(this) {
            mDataBinding.swipeRefresh.isRefreshing = false
            // setNewInstance replaces all rows with the new list, so the placeholder stays at
            // index 0.
            poiAdapter.setNewInstance(it as MutableList<PoiItem>)
        }
    }


    override fun loadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates that initWidget may have started, whether or not they were started.
        LocationHelper.getInstance().stopLocation()
    }

}
