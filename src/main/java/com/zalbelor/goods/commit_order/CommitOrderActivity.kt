/*
 * Confirms an order before payment, hosting one of three fragments chosen by how the screen was
 * opened and showing a price hint built from CommitModel data. Setting an address, whether the
 * default address or one clicked in the shared event model, reloads the goods: the single detail
 * item or the cart ids. Creating an order requires an address. Either order result opens the pay
 * route and finishes this activity.
 */
package com.zalbelor.goods.commit_order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.shop.goods.R
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.databinding.GoodsActivityCommitOrderBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel
import io.mtc.common.utils.sizeSpan

@Route(path = "/goods/order_commit")
class CommitOrderActivity :
    BaseViewActivity<GoodsActivityCommitOrderBinding>(R.layout.goods_activity_commit_order){

    @Autowired
    @JvmField
    var fromDetailData: PostBodyBeanNew? = null

    @Autowired
    @JvmField
    var isFromDetail = false

    @Autowired
    @JvmField
    var cart_ids: String = ""

    @Autowired
    @JvmField
    var type: String = "goods"

    @Autowired
    @JvmField
    var product_id: String = ""

    val viewModel: CommitModel by viewModels<CommitModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun createObserver() {
        super.createObserver()

        // Only status 1 (error) and 3 (content) change the state layout; any other value leaves it
        // as it is.
        viewModel.loadStatus.observe(this) {
            when (it) {
                1 -> {
                    mDataBinding.stateLayout.showError()
                }
                3 -> mDataBinding.stateLayout.showContent()
            }
        }

        // Every new address value triggers a fresh goods load from the source this screen was
        // opened with.
        viewModel.selectAddress.observe(this){
            if (isFromDetail) {
                viewModel.loadOneDetail(fromDetailData!!)
            } else { viewModel.loadCarGoods(cart_ids) }
        }

        eventViewModel.selectAddressBean.observe(this){
            // Clearing isClick and posting the bean back means that a later delivery of the same
            // stored value is ignored, so a single click sets the address only once.
            if (it.isClick){
                it.isClick = false
                eventViewModel.selectAddressBean.value = it
                viewModel.selectAddress.value = it
            }
        }

        viewModel.defaultAddress.observe(this) {
            // The default address is applied only while nothing is selected, so it never overrides
            // the user's pick.
            if (viewModel.selectAddress.value == null){
                viewModel.selectAddress.value = it
            }
        }

        viewModel.totalPrice.observe(this) {
            if ("product"==type){
                viewModel.oneCommitResponse.value?.let { bean ->
                    val oldPrice = bean.freight_money
                    viewModel.oneCommitResponse.value?.blend_info?.let { blendInfo ->
                        val money = DoubleUtil.divide(DoubleUtil.mul(it, blendInfo.score_buy_money_rate).toFloat().toDouble(), 100.0, 2)
                        val points = DoubleUtil.divide(DoubleUtil.mul(it, blendInfo.score_buy_score_rate).toFloat().toDouble(), 100.0, 2)
                        val cash = DoubleUtil.add(oldPrice, money)

                        // shrink the currency sign, the "积分" suffix and the "+" separator
                        var hintText = "¥${cash}+${points}积分"
                        // The first character is the "¥" sign and the last two are the suffix, so
                        // both are shrunk by index.
                        var spannable = hintText.sizeSpan(0, 1, 0.66f)
                        spannable = spannable.sizeSpan(hintText.length-2, hintText.length, 0.66f)
                        // "+" sits at the index equal to the length of the "¥cash" prefix.
                        spannable = spannable.sizeSpan("¥${cash}".length, "¥${cash}".length+1, 0.66f)

                        mDataBinding.tvPriceHint3.text = spannable
                    }?:  run {
                        // Without blend info, the freight is shown as cash and the whole total as
                        // points; with zero freight, only points are shown and only the suffix is
                        // shrunk.
                        var hintText = if (oldPrice > 0.0) {
                            "¥${oldPrice}+${it}积分"
                        } else {
                            "${it}积分"
                        }
                        var spannable = if (oldPrice > 0.0) {
                            hintText.sizeSpan(0, 1, 0.66f)
                        } else {
                            hintText.sizeSpan(hintText.length-2, hintText.length, 0.66f)
                        }
                        if (oldPrice > 0.0) spannable = spannable.sizeSpan(hintText.length-2, hintText.length, 0.66f)
                        mDataBinding.tvPriceHint3.text = spannable
                    }
                }?: run {
                    // Before any commit response has arrived, the total is shown purely as points.
                    val hintText = "${it}积分"
                    val spannable = hintText.sizeSpan(hintText.length-2, hintText.length, 0.66f)
                    mDataBinding.tvPriceHint3.text = spannable
                }
            } else{
                // For types other than "product", the hint is the plain total.
                mDataBinding.tvPriceHint3.text = "$it"
            }
        }
        viewModel.orderBean.observe(this) {
            val bundle = Bundle()
            bundle.putSerializable("orderBean", it)
            bundle.putString("type", type)
            doIntent("/goods/pay_order", bundle)
            finish()
        }
        viewModel.carOrderBean.observe(this) { list->
            val ids = list.joinToString(",") { data -> data.order_id.toString() }
            val orderNos = list.joinToString(",") { data -> data.order_no.toString() }
            var total = 0.0
            list.forEach {
                total = DoubleUtil.add(total,it.total_price.toDouble())
                total = DoubleUtil.add(total,it.freight_money)
            }
            LogUtils.e("===commit_type===$type")
            val bundle = Bundle()
            bundle.putString("ids", ids)
            bundle.putString("total_price", total.toString())
            bundle.putString("type", type)
            bundle.putString("orderNos", orderNos)
            doIntent("/goods/pay_order", bundle)
            finish()
        }
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("确认订单")
        val ft = supportFragmentManager.beginTransaction()
        // Opened from a detail page, a "product" type gets the Pt fragment and hides two price
        // hints, and other types get the plain commit fragment. Otherwise the cart fragment is
        // used.
        if (isFromDetail) {
            if ("product" == type) {
                ft.replace(
                    R.id.fragment,
                    GoodCommitPtFragment()
                )
                mDataBinding.tvPriceHint2.visibility = View.GONE
                mDataBinding.tvPriceHint4.visibility = View.GONE
            } else {
                ft.replace(
                    R.id.fragment,
                    GoodCommitFragment()
                )
            }
        } else {
            ft.replace(
                R.id.fragment,
                GoodsCarFragment()
            )
        }
        ft.commit()
        mDataBinding.tvCreateAction.setOnClickListener {
            if (viewModel.selectAddress.value == null){
                showToast("请先选择地址")
            }else{
                viewModel.createOrder()
            }
        }

        mDataBinding.stateLayout.onRefresh {
            if (isFromDetail) {
                viewModel.loadOneDetail(fromDetailData!!)
            } else { viewModel.loadCarGoods(cart_ids) }
            // Retry reloads the goods and, if no default address has arrived yet, requests it
            // again.
            if (viewModel.defaultAddress.value == null) viewModel.loadDefaultAddress()
        }.showLoading()
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)
    }

    override fun loadData() {
    }

}
