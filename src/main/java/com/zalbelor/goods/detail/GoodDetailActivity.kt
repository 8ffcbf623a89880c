/*
 * Shows one goods or product and lets the user buy it. loadData asks GoodDetailModel for the
 * detail, the model posts it into detail, and createObserver fills the image and price view from
 * it. The bottom bar's buy action opens the spec picker and sends the chosen specs on to the order
 * confirmation route. The type value selects the request, the price unit shown and the order type
 * sent; the subclass overrides it with "product". goodId is filled from the "goodId" extra by the
 * injector class at the end.
 */
package com.zalbelor.goods.detail

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.shop.goods.GoodsClient
import com.shop.goods.R
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.databinding.GoodsActivityDetailBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request

class GoodDetailModel(application: Application) : BaseViewModel(application) {
    val detail = MutableLiveData<GoodsDetailBean>()

    /** [isProduct]: a group-buying (points) product, else a goods. */
    fun loadDetail(id: Int, isProduct: Boolean) {
        // A success is written into detail; a failure writes its msg into hintMsg.
        request({
            if (isProduct) GoodsClient.api.getGoodsDetail(id) else GoodsClient.api.getGoodsInfo(id)
        }, { detail.value = it }, { hintMsg.value = it.msg })
    }
}

/**
 * A goods: image, price and name; buying picks a spec in DialogPtWholesale and opens the order
 * confirmation with it.
 */
@Route(path = "/goods/detail")
open class GoodDetailActivity : BaseViewActivity<GoodsActivityDetailBinding>(R.layout.goods_activity_detail) {

    /**
     * Stays 0 when the intent has no "goodId" extra, because the injector falls back to the
     * current value.
     */
    @JvmField
    @Autowired
    var goodId = 0

    /** The order type the confirmation page reads: "product" for points products. */
    open val type = "goods"

    /**
     * Built by AndroidViewModelFactory because the model's constructor takes an Application.
     */
    val model: GoodDetailModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("商品详情")
        // Only the buy action does anything. It reads the loaded detail, so a tap before the load
        // completes is ignored.
        mDataBinding.bottomView.click = object : GoodPtDetailActivity.PtDetailClickCallbacks {
            override fun onDianpuClick() {}
            override fun onImClick() {}
            override fun call() {}
            override fun onShopAction() {
                model.detail.value?.let { buy(it) }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        model.detail.observe(this) { bean ->
            ImageLoader.loadImage(mDataBinding.ivGoods, bean.goods_master_image)
            mDataBinding.priceView.run {
                tvGoodsName.text = bean.goods_name
                tvPrice.text = bean.goods_price
                // A product shows tvUnit1 and hides tvUnit; a goods does the reverse.
                tvUnit.visibility = if (type == "product") View.GONE else View.VISIBLE
                tvUnit1.visibility = if (type == "product") View.VISIBLE else View.GONE
                tvSellNumber.text = "已售${bean.goods_sale}"
                tvGoodsAllNumber.text = "库存${bean.goods_stock}"
            }
        }
    }

    override fun loadData() {
        model.loadDetail(goodId, type == "product")
    }

    private fun buy(bean: GoodsDetailBean) {
        XPopup.Builder(this).asCustom(DialogPtWholesale(this, bean) { list, _ ->
            val product = type == "product"
            doIntent("/goods/order_commit", Bundle().apply {
                // product_id repeats the bean id for a product and is 0 for a goods, and type
                // tells the confirmation page which of the two it is.
                putSerializable("fromDetailData", PostBodyBeanNew(bean.id, attr = list, type = type, product_id = if (product) bean.id else 0))
                putBoolean("isFromDetail", true)
                putString("type", type)
            })
        }).show()
    }
}

/**
 * A group-buying product, priced in points.
 */
@Route(path = "/goods/detail_pt")
class GoodPtDetailActivity : GoodDetailActivity() {
    /**
     * Switches loadDetail's request, the price unit shown and the order type sent on.
     */
    override val type = "product"

    /** The bottom bar's actions (goods_bottom_action_pt). */
    interface PtDetailClickCallbacks {
        fun onDianpuClick()
        fun onImClick()
        fun call()
        fun onShopAction()
    }
}

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name;
// it also serves GoodPtDetailActivity, whose superclass this is.
class `GoodDetailActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GoodDetailActivity
        // Keeps the current goodId when the extra is missing.
        substitute.goodId = substitute.intent.getIntExtra("goodId", substitute.goodId)
    }
}
