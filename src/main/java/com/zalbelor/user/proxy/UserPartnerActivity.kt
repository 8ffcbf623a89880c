/*
 * Lets the user pick a province, city or district and opens UserApplyPartnerActivity with that
 * region in its extras. Each of the three icons calls loadCity with a position of 0, 1 or 2. If
 * the region tree in viewModel.cityBean is not loaded yet, loadCity stores the position in
 * showPosition and requests the data, and the cityBean observer in loadData opens the matching
 * picker once data arrives. The screen finishes and resets the shared applyProxySuccess flag when
 * an application succeeds.
 */
package com.zalbelor.user.proxy

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityUserPartnerBinding
import com.alvotia.base.dialog.address.DistrictPickerDialog
import com.alvotia.base.dialog.address.DistrictSelectListener
import com.alvotia.base.dialog.address.LinkedPickerDialog
import com.alvotia.base.dialog.address.OptionPickerDialog
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/proxy_center")
class UserPartnerActivity:BaseViewActivity<UserActivityUserPartnerBinding>(R.layout.user_activity_user_partner) {
    val viewModel by viewModels<ParModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(this.application) }
    /**
     * Holds the picker requested while region data was loading; -1 means none is waiting.
     */
    var showPosition=-1
    /**
     * Opens the three-level picker over the loaded tree and sends position 2. The address joins
     * the non-empty names with "-", for example province A, city B and district C give "A-B-C". A
     * pick with no district shows a toast and opens nothing.
     */
    fun chooseDistrict(){
        DistrictPickerDialog(this).apply {
            setCityBeans(viewModel.cityBean.value)
            setOnSelectListener(object : DistrictSelectListener {
                override fun onSelect(province: String?, provinceId: String?, city: String?, cityId: String?, district: String?, id: String?) {
                    val sb=StringBuilder()
                    if(!TextUtils.isEmpty(province)){
                        sb.append(province)
                    }
                    if(!TextUtils.isEmpty(city)){
                        sb.append("-").append(city)
                    }
                    if(!TextUtils.isEmpty(district)){
                        sb.append("-").append(district)
                        doIntent(UserApplyPartnerActivity::class.java,Bundle().apply {
                            putInt("position",2)
                            putString("address",sb.toString())
                            putString("provinceId",provinceId)
                            putString("cityId",cityId)
                            putString("districtId",id)
                        })
                    }else{
                        showToast("该地区不能申请区代理")
                    }
                }
            })
        }.show(mDataBinding.rootLayout)
    }
    /**
     * Builds the list of names in the same order as cityBean, so the picked position indexes
     * straight back into the tree. Only the province id is sent, so the apply screen gets "" for
     * the city and district ids.
     */
    fun chooseProvince(){
        viewModel.cityBean.value?.let {
            val names= arrayListOf<String>().let { list->
                it.forEach {province->list.add(province.name) }
                list
            }
            OptionPickerDialog(this,"请选择省市").apply {
                setOnItemSelectedListener { _: String?, position: Int ->
                    val province=it[position]
                    doIntent(UserApplyPartnerActivity::class.java,Bundle().apply {
                        putSerializable("cityBean",province)
                        putString("address",province.name)
                        putString("provinceId",province.id)
                        putInt("position",0)
                    })
                }
                setItems(names)
            }.show(mDataBinding.rootLayout)
        }
    }
    /**
     * Maps each province name to its city names for the linked two-level picker.
     */
    fun chooseCity(){
        viewModel.cityBean.value?.let {
            var map= HashMap<String,List<String>>()
            it.forEach {
                map.put(it.name,arrayListOf<String>().let { cities->
                    it.children.forEach { city->cities.add(city.name) }
                    cities
                })
            }
            LinkedPickerDialog(this@UserPartnerActivity,"请选择省市").apply {
                setOnItemSelectedListener { provinceName: String?, cityName: String?, _: Int?, _: Int ->
                    var pid=""
                    var cid=""
                    // The picker returns names only, so the ids are found by matching names. A
                    // name with no match leaves its id as "", and with duplicate names the last
                    // match wins.
                    it.forEach{
                        if(provinceName==it.name){
                            pid=it.id
                            it.children.forEach {city->
                                if(city.name==cityName){
                                    cid=city.id
                                }
                            }
                        }
                    }
                    doIntent(UserApplyPartnerActivity::class.java,Bundle().apply {
                        putInt("position",1)
                        // The address has the form "province-city", for example "A-B".
                        putString("address","${provinceName}-${cityName}")
                        putString("provinceId",pid)
                        putString("cityId",cid)
                    })
                }
                setData(map)
            }.show(mDataBinding.rootLayout)
        }
    }
    override fun createObserver() {
        super.createObserver()
        eventViewModel.applyProxySuccess.observe(this){
            if(it){
                // Setting the shared flag back to false keeps a later observer of eventViewModel
                // from getting the old success value.
                eventViewModel.applyProxySuccess.value =false
                finish()
            }
        }
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("申请代理")
        mDataBinding.ivP.setSafeClickListener {
            loadCity(0)
        }
        mDataBinding.ivC.setSafeClickListener {
            loadCity(1)
        }
        mDataBinding.ivA.setSafeClickListener {
            loadCity(2)
        }
    }

    /**
     * A request made before the data loads waits in showPosition. The cityBean observer then opens
     * the picker, so there is no second call here.
     */
    fun loadCity(position:Int){
        if(viewModel.cityBean.value==null){
            showPosition=position
            viewModel.loadCityBean(true)
        }else{
            when(position){
                0->chooseProvince()
                1->chooseCity()
                2->chooseDistrict()
            }
        }
    }
    override fun loadData() {
        viewModel.cityBean.observe(this){
            // The picker opens only if one was requested while data loaded; an emission with no
            // pending request does nothing.
            if(showPosition!=-1){
                when(showPosition){
                    0->chooseProvince()
                    1->chooseCity()
                    2->chooseDistrict()
                }
            }

        }
    }

}
