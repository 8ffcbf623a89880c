/*
 * Lets the user type a keyword and shows the matching goods as a paged list. Tapping a row opens
 * that goods' detail route. Tapping the row's switch control instead posts the chosen goods to the
 * shared eventViewModel. Either action closes this screen. The keyword is read from
 * model.searchKey, which the layout reaches through the binding. isPingGoods chooses both the data
 * source and the detail route.
 */
package com.zalbelor.goods.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.tools.DoubleUtils
import com.shop.goods.R
import com.zalbelor.goods.databinding.GoodActivitySearchBinding
import com.alvotia.base.bean.GoodsEventBean
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import io.mtc.common.widget.ItemDecoration
import kotlinx.coroutines.launch

@Route(path = "/goods/search_goods")
class SearchActivity : BaseViewActivity<GoodActivitySearchBinding>(R.layout.good_activity_search) {

    @JvmField
    @Autowired
    var isPingGoods = false

    /**
     * Read only once, when the lazy adapter is built, so changing it after that has no effect on
     * the rows.
     */
    @JvmField
    @Autowired
    var isSwitch = false

    val model: SearchModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(this.application) }
    /**
     * The adapter is lazy, so it is built on its first use in initWidget rather than when the
     * activity is constructed.
     */
    val adapter: SearchAdapter by lazy {
        SearchAdapter(isSwitch).apply {
            setMItemClickListener { _, position ->
                if (!DoubleUtils.isFastDoubleClick()) {
                    // peek returns null where no item is loaded, and then the tap does nothing.
                    peek(position)?.also {
                        if (isPingGoods) {
                            doIntent("/goods/detail_pt", Bundle().apply { putInt("goodId", it.id) })
                        } else {
                            doIntent("/goods/detail", Bundle().apply { putInt("goodId", it.id) })
                        }
                        finish()
                    }
                }
            }

            // Only views registered here report to the child-click listener below.
            addChildClickViewIds(R.id.tv_switch)
            setMItemChildClickListener { _, position ->
                peek(position)?.also {
                    // Reports the picked goods (id, name, true) to whatever observes selectGoods;
                    // unlike row taps, this path has no double-click guard.
                    eventViewModel.selectGoods.value =
                        GoodsEventBean(it.id, it.goods_name, true)
                    finish()
                }
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {

        mDataBinding.recyclerView.run {
            addItemDecoration(ItemDecoration(this@SearchActivity, R.drawable.base_item_decoration))
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
        }

        mDataBinding.model = model

        // Both the IME send action and a hardware Enter key run the search; returning true
        // consumes the event.
        mDataBinding.tvSearch1.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchGoods()
                true
            } else false
        }
        mDataBinding.tvSearch.setSafeClickListener {
            searchGoods()
        }
    }

    private fun searchGoods() {
        // A null or empty key shows a toast and sends no request.
        if (model.searchKey.value.isNullOrEmpty()) {
            showToast("请输入要搜索的关键字")
            return
        }

        lifecycleScope.launch {
            // The value is non-null here because the check above returned early otherwise.
            val key = model.searchKey.value!!
            // Each search builds a new paged flow, and every PagingData it emits replaces the
            // list's contents.
            model.loadData(key, isPingGoods).collect {
                adapter.submitData(it)
            }
        }
    }

    /**
     * With no page model and an empty loadData, nothing loads on open; results appear only after a
     * search.
     */
    override fun getPageViewModel(): BaseViewModel? = null

    override fun loadData() = Unit
}
