package map

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.LogUtils

/**
 * AMap POI search around a point: the places matching [keyWord] (common kinds when blank) within
 * [radius] metres, nearest first, go to [callback]; a failed search gives an empty list.
 */
object PoiSearchHelper {

    fun searchPoi(
        context: Context, keyWord: String?, longitude: Double, latitude: Double, radius: Int, city: String,
        callback: (List<PoiItem>) -> Unit
    ) {
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        // AMap needs a keyword or a category: a blank keyword asks for the common kinds of places
        val category = if (keyWord.isNullOrBlank()) "商务住宅|餐饮服务|购物服务|生活服务|地名地址信息" else ""
        val query = PoiSearch.Query(keyWord ?: "", category, city).apply {
            pageSize = 30
            isDistanceSort = true
        }
        try {
            PoiSearch(context, query).apply {
                bound = PoiSearch.SearchBound(LatLonPoint(latitude, longitude), radius)
                setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResult?, code: Int) {
                        if (code != AMapException.CODE_AMAP_SUCCESS) LogUtils.e("poi search failed: $code")
                        callback(result?.pois ?: emptyList())
                    }

                    override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
                })
                searchPOIAsyn()
            }
        } catch (e: Exception) {
            LogUtils.e("poi search: $e")
            callback(emptyList())
        }
    }
}
