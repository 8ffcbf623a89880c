package com.alvotia.base.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * A screen of tabbed pages under the title bar: [initTabLayout] makes one page per title from
 * [getFragment] and the tab bar from [getNavigator]. The view model (type argument) is activity
 * scoped, the same instance `by viewModels` gives.
 */
abstract class BaseVmTopNavActivity<VM : BaseViewModel> :
    BaseViewActivity<BaseActivityTopNavBinding>(R.layout.base_activity_top_nav) {

    /**
     * The title shown by initWidget.
     */
    var titleText: String = ""

    val mViewModel: VM by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(typeArgument<VM>(0))
    }

    abstract fun getFragment(index: Int): Fragment

    abstract fun getNavigator(titles: List<String>): IPagerNavigator

    override fun getPageViewModel(): BaseViewModel? = mViewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText(titleText)
    }

    fun initTabLayout(titles: List<String>) {
        mDataBinding.viewpager.adapter =
            AdapterViewPager(supportFragmentManager, titles.indices.map { getFragment(it) }, titles)
        mDataBinding.magicIndicator.navigator = getNavigator(titles)
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewpager)
    }
}
