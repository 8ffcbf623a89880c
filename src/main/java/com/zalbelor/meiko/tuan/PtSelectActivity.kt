/*
 * Shows one category's products as tabbed pages, with one page per product type. The route
 * supplies the category id and box title. initWidget passes the id to the view model and sets a
 * retry action that reloads the types. createObserver maps loadStatus onto the state layout and
 * rebuilds the tabs when the type list arrives. getFragment and getNavigator read that same list,
 * so tab and page indexes line up.
 */
package com.zalbelor.meiko.tuan

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.meiko.bean.TypeBean
import com.alvotia.base.R
import com.alvotia.base.ui.BaseVmTopNavActivity
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/ping_home_select")
class PtSelectActivity : BaseVmTopNavActivity<PtViewModel>() {

    /**
     * 菜单id
     */
    @Autowired
    @JvmField
    var category_id: Int = 0


    /**
     * box标题
     */
    @Autowired
    @JvmField
    var boxTitle: String = ""


    /**
     * Built with the application factory. The observers below watch this instance, while
     * initWidget writes to mViewModel.
     */
    val viewModel: PtViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }


    override fun createObserver() {
        viewModel.loadStatus.observe(this){
            when(it){
                0 -> mDataBinding.stateLayout.showLoading()
                1 -> mDataBinding.stateLayout.showError()
                else -> mDataBinding.stateLayout.showContent()
            }
        }
        // An empty list still gives one tab, titled boxTitle, with the indicator hidden. For
        // example, types A (id 5) and B (id 9) give tabs "A" and "B".
        viewModel.productTypeList.observe(this){
            if(it.isEmpty()){
                initTabLayout(arrayListOf(boxTitle))
                mDataBinding.magicIndicator.visibility=View.GONE
            }else{
                val titleList= ArrayList<String>()
                for(child in it){
                    titleList.add(child.name)
                }
                initTabLayout(titleList)
                mDataBinding.magicIndicator.visibility=View.VISIBLE
            }
        }
    }


    override fun getFragment(index: Int): Fragment {
        val typeList:List<TypeBean>? =viewModel.productTypeList.value
        // With no types, the single page loads the whole category by category_id. Otherwise, page
        // 1 in the example above gets type id 9.
        if(typeList==null||typeList.isEmpty()){
            return PtListFragment.newInstance(index,category_id)
        }else{
            return PtListFragment.newInstance(index,typeList[index].id)
        }

    }


    override fun getNavigator(titles: List<String>): IPagerNavigator {
        //构建Indicator
        val commonNavigator = CommonNavigator(this)
        // Tabs keep their own widths and scroll instead of sharing the bar width equally.
        commonNavigator.isAdjustMode = false
        //设置每个Item的标题
        commonNavigator.adapter = TabTitleAdapter(titles,this)
        return commonNavigator
    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        titleText = boxTitle
        super.initWidget(savedInstanceState)
        mViewModel.category_id.value=category_id
        mViewModel.isSelect.value=true
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)
        // The retry button reloads the product types, and that call reloads the banner too.
        mDataBinding.stateLayout.onRefresh {
            mViewModel.loadProductType()
        }.showLoading()
    }

}
