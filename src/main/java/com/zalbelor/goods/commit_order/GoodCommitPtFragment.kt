/*
 * Fills an order-confirmation screen for one item from an activity-shared CommitModel and lets the
 * user choose a delivery address. The address header is filled either from
 * eventViewModel.selectAddressBean, but only when its isClick flag is set, or from a non-null
 * viewModel.selectAddress. oneCommitResponse fills the store, goods, price and freight rows.
 * Tapping the header opens the address manager in selection mode.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.shop.goods.R
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderPtBinding
import com.alvotia.base.PayType
import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.loadImage
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel

class GoodCommitPtFragment :
    BaseViewFragment<GoodsFragmentCommitOrderPtBinding>(R.layout.goods_fragment_commit_order_pt) {
    /**
     * Scoped to the activity, so other fragments of the same activity share this CommitModel and
     * its LiveData.
     */
    val viewModel: CommitModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun lazyLoadData() {}

    override fun loadData() {}

    override fun createObserver() {
        // Only entries with isClick set update the header, so other emissions leave the shown
        // address alone.
        eventViewModel.selectAddressBean.observe(this) {
            if (it.isClick) {
                addressBinding.tvAddress.text = it.area_info.trim() + it.address
                addressBinding.tvName.text = it.receive_name + "      " + it.receive_tel
                addressBinding.tvSelectHint.visibility = View.GONE
                addressBinding.selectShowView.visibility = View.VISIBLE
                // The listener is replaced on each update, so tapping the name copies the most
                // recently shown phone number.
                addressBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }
            }
        }
        viewModel.selectAddress.observe(this, {
            it?.let {
                addressBinding.tvAddress.text = it.area_info.trim() + it.address
                addressBinding.tvName.text = it.receive_name + "      " + it.receive_tel
                addressBinding.tvSelectHint.visibility = View.GONE
                addressBinding.selectShowView.visibility = View.VISIBLE
                addressBinding.tvName.setOnClickListener { _ ->
                    ClipboardUtils.copyText(it.receive_tel)
                    showToast("复制成功")
                }
            }
        })
        viewModel.oneCommitResponse.observe(this, {
            mViewBinding.run {
                tvStoreName.text = it.store.store_name
                tvGoodsName.text = it.goods_name
                // Reads attr[0] here and below, so the response must carry at least one attr
                // entry.
                tvGoodsUnitNumber.text = "x${it.attr[0].num}"
                ivStoreLogo.loadImage(it.store.store_logo)
                val price = it.goods_price
                // A missing blend_info, or a pay_type other than BLEND_PAY, shows the whole price
                // as points.
                val priceText = it.blend_info?.run {
                    if (pay_type == PayType.BLEND_PAY.type) {
                        // Each share is price times its rate divided by 100, rounded to two
                        // places: price 200, money rate 30 and score rate 70 give 60 yuan plus 140
                        // points.
                        val money = DoubleUtil.divide(DoubleUtil.mul(price, score_buy_money_rate).toFloat().toDouble(), 100.0, 2)
                        val points = DoubleUtil.divide(DoubleUtil.mul(price, score_buy_score_rate).toFloat().toDouble(), 100.0, 2)
                        "¥$money+${points}积分"
                    } else {
                        "${price}积分"
                    }
                } ?: "${price}积分"
                tvGoodsUnitPrice.text = priceText
                ivGoods.loadImage(it.goods_master_image)
                // Zero or negative freight shows the free label.
                tvYunPrice.text = if (it.freight_money > 0) "¥${it.freight_money}" else "免费"

                tvGoodsAttr.text = it.attr[0].name
            }
        })

    }

    /**
     * Set in initWidget; the observers above write to it, so it must be assigned before they fire.
     */
    lateinit var addressBinding: BaseItemCommitOrderHeaderBinding
    override fun initWidget(savedInstanceState: Bundle?) {
        addressBinding = mViewBinding.addressView
        addressBinding.root.setOnClickListener {
            val bundle = Bundle()
            // needSelect asks the address manager to return a chosen address rather than only list
            // them.
            bundle.putBoolean("needSelect", true)
            doIntent("/user/address_manager", bundle)
        }
    }


}
