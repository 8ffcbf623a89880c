/*
 * Shows the favourites through ItemAdapter with an extra checkbox. The fragment keeps the editing
 * flag and the set of ticked ids. A row tap either toggles its id or opens the goods detail route
 * with goodId. Cancel sends the ticked ids to CollectModel.cancel. The cancelled flag then leaves
 * edit mode and refreshes the pages; loading starts in lazyLoadData rather than loadData.
 */
package com.zalbelor.user.collect

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.collectFrom
import com.alvotia.base.ui.paging.showIn
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.HistoryData
import com.zalbelor.user.databinding.UserFragmentCollectBinding
import com.zalbelor.user.databinding.UserItemCollectGoodsListBinding
import com.zalbelor.user.history.ItemAdapter
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The favourite goods, paged. A row opens the goods; while editing, rows are ticked and the
 * ticked ones can be cancelled together.
 */
class CollectFragment : BaseViewFragment<UserFragmentCollectBinding>(R.layout.user_fragment_collect) {

    private val model by viewModels<CollectModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * Holds HistoryData.id values, not goods_id; it is cleared on every setEditing call, whichever
     * way the mode changes.
     */
    private val selected = HashSet<Int>()
    var editing = false
        private set

    private val adapter = object : ItemAdapter<HistoryData>(R.layout.user_item_collect_goods_list, { it.id }) {
        override fun onBindViewHolder(holder: BaseDataBindingHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder.dataBinding as UserItemCollectGoodsListBinding).cbSelect.apply {
                visibility = if (editing) View.VISIBLE else View.GONE
                // A null item gives a null id, which is never in selected, so its box stays
                // unticked.
                isChecked = getItem(position)?.id in selected
            }
        }
    }

    override fun getFragmentViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        adapter.showIn(mViewBinding.smartRefresh, mViewBinding.recyclerView, LinearLayoutManager(requireContext()), { _, position ->
            adapter.peek(position)?.let {
                if (editing) {
                    // remove returns false when the id was not ticked, so this one line toggles:
                    // the first tap adds the id and the second removes it.
                    if (!selected.remove(it.id)) selected.add(it.id)
                    adapter.notifyItemChanged(position)
                } else {
                    doIntent("/goods/detail", Bundle().apply { putInt("goodId", it.goods_id) })
                }
            }
        }, null)
        mViewBinding.tvCancel.setOnClickListener {
            // For example, ticked ids 3 and 7 are sent as "3,7" or "7,3", since a HashSet has no
            // fixed order.
            if (selected.isEmpty()) showToast("请选择要取消的收藏") else model.cancel(selected.joinToString(","))
        }
    }

    fun setEditing(edit: Boolean) {
        editing = edit
        selected.clear()
        mViewBinding.llBottom.visibility = if (edit) View.VISIBLE else View.GONE
        // All rows rebind, so every checkbox appears or hides together and any old ticks are
        // cleared.
        adapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        model.cancelled.observe(viewLifecycleOwner) {
            if (it) {
                // Reset first, so the cleanup does not run again if the same true is delivered to
                // a new view.
                model.cancelled.value = false
                setEditing(false)
                adapter.refresh()
            }
        }
    }

    override fun loadData() {}

    override fun lazyLoadData() {
        // Paging collection is tied to the view lifecycle and starts only here.
        adapter.collectFrom(viewLifecycleOwner, model, null)
    }
}

class CollectModel(application: Application) : BasePagingViewModel<HistoryData>(application) {
    val cancelled = BooleanLiveData()

    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.collectList(page = it).orThrow().data }

    fun cancel(ids: String) {
        // The ids are cancelled under the "goods" type, with one request for the whole
        // comma-joined string.
        request({ NetworkHolder.api.cancelFavorites(ids, "goods") }, {
            hintMsg.value = "已取消收藏"
            cancelled.value = true
        }, { hintMsg.value = it.msg }, true)
    }
}
