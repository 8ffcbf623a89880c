/*
 * Shows the paged points-mall product list in a two-column grid. It hands the base paging screen
 * one goods adapter and one grid layout manager. When the attached adapter is a ConcatAdapter, the
 * span lookup walks its sub-adapters, so goods cells sit two per row while items from any other
 * sub-adapter fill the whole row.
 */
package com.zalbelor.meiko.ping

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingDataAdapter

@Route(path = "/app/score_home")
class ScoreActivity : BasePagingActivity<ProductBean,PingViewModel>() {

    /**
     * Lazy, so every getAdapter call returns the same adapter instance.
     */
    private val pingGoodsAdapter by lazy {
        PingGoodsAdapter()
    }

    private val gridManager by lazy {
        GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter is read at lookup time, so the span follows whatever adapter is
                    // attached now rather than pingGoodsAdapter alone.
                    val adapter = mDataBinding.recyclerView.adapter
                    if (adapter is ConcatAdapter) {
                        // Find the sub-adapter that owns this position; goods items take one column, others the full row
                        var localPosition = position
                        var currentAdapter: RecyclerView.Adapter<*>? = null

                        for (adapterItem in adapter.adapters) {
                            if (localPosition >= adapterItem.itemCount) {
                                localPosition -= adapterItem.itemCount
                                continue
                            } else {
                                // Example: with sub-adapters of 2 and 10 items, position 3 skips
                                // the first (3 - 2 = 1) and lands at local 1 of the second, giving
                                // span 1. Position 1 lands in the first and gets span 2. A
                                // position past the end or below zero leaves null and also gets
                                // span 2.
                                currentAdapter = if (localPosition >= 0) adapterItem else null
                                break
                            }
                        }

                        return if (currentAdapter is PingGoodsAdapter) 1 else 2
                    }

                    // Without a ConcatAdapter, every position takes one of the two columns.
                    return 1
                }
            }
        }
    }

    override fun getAdapter(): BasePagingDataAdapter<ProductBean, *> {
        return pingGoodsAdapter
    }

    override fun getManager(): RecyclerView.LayoutManager {
        return gridManager
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        setTitleText("积分商城")
    }


}
