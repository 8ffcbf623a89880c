/*
 * Lists the goods of an order being committed and shows the chosen address, both read from the
 * activity's CommitModel. The base fragment lists the single line of oneCommitResponse, and
 * GoodsCarFragment overrides observeGoods to list carGoods instead. Tapping a line's remark opens
 * a text popup. The entered note is stored on the item and passed to the model, either per cart
 * line or as the one remark.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.shop.goods.R
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderBinding
import com.zalbelor.goods.databinding.GoodsItemCommitOrderGoodBinding
import com.zalbelor.user.setup.InputTextPopup
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

/**
 * The goods of an order bought from a goods detail page: the address header and the one goods
 * line of the activity's CommitModel.
 */
open class GoodCommitFragment :
    BaseViewFragment<GoodsFragmentCommitOrderBinding>(R.layout.goods_fragment_commit_order) {

    /**
     * Scoped to the activity, so this fragment reads and writes the same CommitModel instance as
     * its host.
     */
    val viewModel: CommitModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    val adapter = object :
        BaseQuickAdapter<CommitResponseBean, BaseDataBindingHolder<GoodsItemCommitOrderGoodBinding>>(R.layout.goods_item_commit_order_good) {
        override fun convert(holder: BaseDataBindingHolder<GoodsItemCommitOrderGoodBinding>, item: CommitResponseBean) {
            holder.dataBinding?.run {
                data = item
                // The remark row takes the buyer's note; CommitModel sends it with the order.
                tvRemark.text = item.remark
                viewRemark.setOnClickListener {
                    // The popup opens on the item's current remark; its callback receives the
                    // popup and the entered text.
                    XPopup.Builder(root.context).asCustom(InputTextPopup(root.context, item.remark, "备注", "选填", 50) { popup, input ->
                        popup.dismiss()
                        item.remark = input
                        tvRemark.text = input
                        // With no oneBean in the model, the note is stored per cart_id through
                        // setNewRemark; otherwise it goes to oneRemark.
                        if (viewModel.oneBean == null) viewModel.setNewRemark(item.cart_id, input) else viewModel.oneRemark.value = input
                    }).show()
                }
                // Applies the new item right away, so the row is laid out with its data rather
                // than on the next frame.
                executePendingBindings()
            }
        }
    }

    /**
     * No model of its own; the shared CommitModel is used directly.
     */
    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.addressView.root.setOnClickListener {
            doIntent("/user/address_manager", Bundle().apply { putBoolean("needSelect", true) })
        }
    }

    override fun createObserver() {
        viewModel.selectAddress.observe(viewLifecycleOwner) {
            mViewBinding.addressView.run {
                // area_info is trimmed and the street address is appended with no separator.
                tvAddress.text = it.area_info.trim() + it.address
                tvName.text = it.receive_name + "      " + it.receive_tel
                tvSelectHint.visibility = View.GONE
                selectShowView.visibility = View.VISIBLE
            }
        }
        // Goods observing is kept in its own method so a subclass can change which list feeds the
        // adapter.
        observeGoods()
    }

    open fun observeGoods() {
        // The single goods becomes a one-row list, replaced on each update.
        viewModel.oneCommitResponse.observe(viewLifecycleOwner) { adapter.setList(listOf(it)) }
    }

    override fun loadData() {}
}

/**
 * The goods of an order made from cart lines: one line per cart entry.
 */
class GoodsCarFragment : GoodCommitFragment() {
    override fun observeGoods() {
        // Each cart entry becomes one row, and the whole list is replaced on every update.
        viewModel.carGoods.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
