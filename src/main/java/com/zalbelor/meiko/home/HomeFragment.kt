/*
 * Shows the shared AppMainViewModel's home data: a header built by hand from category_recommend
 * and seckill_list, and a goods list filled from homeGoods. loadHome is called with true for the
 * first load, a search or a cleared search, and with false when the list is scrolled to its end.
 * Search state lives in openSearch and homeKeyword on the view model, and the fragment's views
 * follow it.
 */
package com.zalbelor.meiko.home

import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.loadImage
import com.alvotia.base.viewModel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.HomeGoodBean
import com.zalbelor.meiko.databinding.AppFragmentHomeBinding
import com.zalbelor.meiko.databinding.AppHomeHeaderBinding
import com.zalbelor.meiko.databinding.AppItemHoneGoodsBinding

/**
 * Page 2 of MainActivity: the search bar, the recommended categories, the flash sale and the goods
 * list, which pages on as it is scrolled to the end. A tap on goods opens its detail page.
 */
class HomeFragment : BaseViewFragment<AppFragmentHomeBinding>(R.layout.app_fragment_home) {

    /** The activity's, so that MainActivity's back closes the search. */
    private val viewModel: AppMainViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Set in initWidget; the homeData observer reads it, so that observer must not receive data
     * before initWidget has run.
     */
    private lateinit var header: AppHomeHeaderBinding

    /** Plain holders, since the header's wrapper is one too; only goods rows get a binding. */
    private val adapter = object : BaseQuickAdapter<HomeGoodBean, BaseViewHolder>(R.layout.app_item_hone_goods) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Each new row view gets its binding attached once here, and convert reads it back
            // instead of looking views up on every bind.
            DataBindingUtil.bind<AppItemHoneGoodsBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeGoodBean) {
            // If no binding is found, run is skipped and the row stays unfilled.
            holder.getBinding<AppItemHoneGoodsBinding>()?.run {
                imageFilter.loadImage(item.goods_master_image)
                tvTitle.text = item.goods_name
                // For store_name "A" and goods_sale 12, this reads "A  已售12".
                tvTag.text = "${item.store_name}  已售${item.goods_sale}"
                tvPrice.text = item.goods_price
                tvAmount.text = "赚¥${item.make_amount}"
            }
        }
    }

    /** The activity's view model shows its hints through MainActivity already. */
    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Inflated against the list for its layout params but not attached; setHeaderView adds it.
        header = AppHomeHeaderBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        adapter.setHeaderView(header.root)
        adapter.setOnItemClickListener { _, _, position -> openGoods(adapter.getItem(position).id) }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page only while scrolling down with the list at its end: dy 12 at
                // the bottom loads, but dy -5, or a list that can still scroll, does not.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadHome(false)
            }
        })
        mViewBinding.tvSearch.setOnClickListener { viewModel.openSearch.value = true }
        mViewBinding.tvCancel.setOnClickListener { viewModel.openSearch.value = false }
        mViewBinding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // The keyword is stored trimmed on the view model, then a first-page load (true) runs.
            viewModel.homeKeyword = v.text.toString().trim()
            viewModel.loadHome(true)
            true
        }
    }

    override fun createObserver() {
        viewModel.openSearch.observe(viewLifecycleOwner) { open ->
            mViewBinding.searchView.isVisible = open
            mViewBinding.tvSearch.isVisible = !open
            // Closing the search shows all goods again.
            if (!open && viewModel.homeKeyword.isNotEmpty()) {
                // The reload only runs when a keyword was in use, and clearing the keyword first
                // means a later close does not reload again.
                viewModel.homeKeyword = ""
                mViewBinding.edtSearch.setText("")
                viewModel.loadHome(true)
            }
        }
        // setList replaces all rows, so homeGoods must carry every page loaded so far for paging
        // to keep the earlier goods.
        viewModel.homeGoods.observe(viewLifecycleOwner) { adapter.setList(it) }
        // The header is rebuilt on every emission, so both containers are emptied before views are
        // added, and nothing repeats.
        viewModel.homeData.observe(viewLifecycleOwner) { data ->
            header.typeLayout.removeAllViews()
            // Width 0 with weight 1 splits the row evenly, so four categories get a quarter each;
            // the padding values are pixels.
            data.category_recommend.forEach { type ->
                header.typeLayout.addView(TextView(requireContext()).apply {
                    text = type.name
                    gravity = Gravity.CENTER
                    setPadding(0, 24, 0, 24)
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            // The flash sale title hides when the list is empty.
            header.tvSeckill.isVisible = data.seckill_list.isNotEmpty()
            header.seckillLayout.removeAllViews()
            data.seckill_list.forEach { goods ->
                header.seckillLayout.addView(TextView(requireContext()).apply {
                    text = "${goods.goods_name}  ¥${goods.goods_price}  (原价¥${goods.goods_market_price})"
                    setPadding(0, 16, 0, 16)
                    // Each row opens the detail page of its own goods id.
                    setOnClickListener { openGoods(goods.id) }
                })
            }
        }
    }

    override fun loadData() {
    }

    override fun lazyLoadData() {
        // Loads only while homeData is still null, so coming back to the page keeps what was
        // shown.
        if (viewModel.homeData.value == null) viewModel.loadHome(true)
    }

    private fun openGoods(id: Int) {
        doIntent("/goods/detail", Bundle().apply { putInt("goodId", id) })
    }
}
