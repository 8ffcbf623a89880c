/*
 * Loads the banner list and the product type list for one category id, and publishes the results
 * and a load status through LiveData for the select screen to observe. loadProductType starts both
 * requests and retries the type request on failure, counting attempts in productRetries.
 * category_id must hold a value before any load, because both requests read it with !!.
 */
package com.zalbelor.meiko.tuan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.meiko.ApiHolder
import com.zalbelor.meiko.bean.TypeBean
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request

class PtViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 商品类型列表
     */
    val productTypeList = MutableLiveData<List<TypeBean>>()

    /**
     * 获取商品信息错误标记
     */
    val productLoadFail = BooleanLiveData()

    val isSelect = BooleanLiveData()

    /**
     * 菜单id
     */
    var category_id= IntLiveData()

    /**
     * 加载状态 0加载中 1失败 2成功
     */
    val loadStatus = IntLiveData()

    var actionInt = IntLiveData()

    /**
     * banner 数据列表
     */
   val bannerData = MutableLiveData<List<AdvActionBean>>()

    /**
     * 加载banner
     */
    fun loadBannerBean() {
        request(this,{
            ApiHolder.instance.service().bannerList(category_id.value!!)
        }, {
            bannerData.value = it
        })
    }

    /**
     * 失败重试次数
     */
    var productRetries=0

    /**
     * 加载商品类型列表数据
     */
    fun loadProductType(isFirst:Boolean=true,showError:Boolean=false){
        // Only a first call resets the counter. Retries pass false to keep counting. showError only
        // decides whether the failure message is shown.
        if(isFirst){
            productRetries=0
        }
        loadBannerBean()
        request(this,{
            ApiHolder.instance.service().productTypes(category_id.value!!)
        },{
            // An empty result still counts as success (status 2), but it raises the fail flag.
            productLoadFail.value = it.isEmpty()
            loadStatus.value = 2
            productTypeList.value = it
        }, {
            // Each failure while the counter is below 4 starts another attempt and adds one. After
            // four retries, the next failure sets status 1, and every retry also reloads the
            // banner.
            if(productRetries<4){
                loadProductType(false,showError)
                productRetries++
            }else{
                loadStatus.value = 1
                productLoadFail.value=true
                if(showError)
                    hintMsg.value=it.msg
            }
        })
    }


}
