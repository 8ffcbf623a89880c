/*
 * startLocation builds one AMapLocationClient on its first successful call and reuses it
 * afterwards. Each start asks for one location with its address, and onLocationChanged turns a
 * successful result into a LocationBean. stopLocation does nothing until a client exists, and
 * getInstance always returns the same lazily created helper.
 */
package location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import com.alvotia.base.BaseApplication
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.viewModel.appViewModel

/**
 * The app's one location helper, over AMap location: a single fix, with its address, goes into
 * appViewModel().locationBean, which the screens observe. A failed fix is logged and leaves the
 * last location as it was.
 */
class LocationHelper private constructor() : AMapLocationListener {

    private var client: AMapLocationClient? = null

    fun startLocation() {
        val context = BaseApplication.instance
        // The privacy calls come before the client is built, as AMap requires. The constructor may
        // throw; a failure is logged, client stays null, and no location is requested, so the next
        // call tries again.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        val locationClient = client ?: try {
            AMapLocationClient(context).also {
                it.setLocationListener(this)
                it.setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
                client = it
            }
        } catch (e: Exception) {
            LogUtils.e("location client: $e")
            return
        }
        locationClient.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("location failed: ${location?.errorCode} ${location?.errorInfo}")
            return
        }
        // LocationBean takes longitude before latitude.
        appViewModel().locationBean.value = LocationBean(
            location.longitude, location.latitude, location.address, location.city, location.poiName
        )
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * helper.
         */
        private val helper by lazy { LocationHelper() }

        @JvmStatic
        fun getInstance(): LocationHelper = helper
    }
}
