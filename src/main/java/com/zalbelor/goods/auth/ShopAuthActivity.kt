/*
 * Shows the user's store application and lets them make or change it. loadData fetches the current
 * application, and its observer writes the status and pre-fills the three fields. Submit collects
 * the trimmed fields into a map and hands it to ShopAuthModel, which chooses apply or edit. When
 * done turns true, the user-info update event is raised.
 */
package com.zalbelor.goods.auth

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.shop.goods.R
import com.zalbelor.goods.databinding.GoodsActivityShopAuthBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import java.util.HashMap

/**
 * The user's application to open a store: its state, and the form to make or change it.
 */
@Route(path = "/goods/goods_shop_auth")
class ShopAuthActivity : BaseViewActivity<GoodsActivityShopAuthBinding>(R.layout.goods_activity_shop_auth) {

    val viewModel: ShopAuthModel by viewModels()

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("店铺认证")
        mDataBinding.tvSubmit.setSafeClickListener {
            val map = HashMap<String, Any>()
            map["store_name"] = mDataBinding.edtStoreName.text.toString().trim()
            map["name"] = mDataBinding.edtName.text.toString().trim()
            map["mobile"] = mDataBinding.edtMobile.text.toString().trim()
            // All three values are Strings put just above, so the cast holds; any empty field
            // stops the submit before the model is called.
            if (map.values.any { (it as String).isEmpty() }) {
                showToast("请填写完整信息")
                return@setSafeClickListener
            }
            viewModel.submit(map)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.shopInfo.observe(this) {
            // Example: a refused application with a remark shows status_cn, a full-width colon,
            // then the remark; with an empty remark only status_cn is shown.
            mDataBinding.tvStatus.text = if (it.remark.isEmpty()) it.status_cn else "${it.status_cn}：${it.remark}"
            mDataBinding.edtStoreName.setText(it.store_name)
            mDataBinding.edtName.setText(it.name)
            mDataBinding.edtMobile.setText(it.mobile)
        }
        viewModel.done.observe(this) {
            if (it) {
                showToast("提交成功，请等待审核")
                eventViewModel.userInfoHasUpdate.value = true
            }
        }
    }

    override fun loadData() {
        viewModel.loadShopInfo()
    }
}
