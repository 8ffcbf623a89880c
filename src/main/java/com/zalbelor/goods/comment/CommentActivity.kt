/*
 * Reviews the order passed in as orderBean, and closes at once when there is none. It shows the
 * goods' image, name and price, then sends the text and three star ratings through CommentModel.
 * When done turns true, it raises the order-update event with the order id and closes.
 */
package com.zalbelor.goods.comment

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shop.goods.R
import com.zalbelor.goods.bean.CommentPostBean
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.databinding.GoodsActivityCommentBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel

/**
 * Reviews a received order: stars for the goods, the store's service and the delivery speed,
 * and a text.
 */
@Route(path = "/goods/comment")
class CommentActivity : BaseViewActivity<GoodsActivityCommentBinding>(R.layout.goods_activity_comment) {

    @JvmField
    @Autowired
    var orderBean: GoodNormalBean? = null

    val viewModel: CommentModel by viewModels()

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("评价")
        val order = orderBean ?: return finish()
        ImageLoader.loadImage(mDataBinding.ivGoods, order.image)
        mDataBinding.tvGoodsName.text = order.name
        mDataBinding.tvPrice.text = order.price
        mDataBinding.tvSubmit.setSafeClickListener {
            val content = mDataBinding.edtContent.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请输入评价内容")
                return@setSafeClickListener
            }
            // Ratings are cut to whole stars by toInt, so 3.5 becomes 3. The image list is sent
            // empty, and the order id goes as text.
            viewModel.addComment(CommentPostBean(order.id.toString(), content, emptyList(),
                    mDataBinding.rbAgree.rating.toInt(), mDataBinding.rbService.rating.toInt(),
                    mDataBinding.rbSpeed.rating.toInt()))
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.done.observe(this) {
            if (it) {
                showToast("评价成功")
                // orderBean is set here, since done only turns true after a submit, and submit is
                // only wired once initWidget found an order.
                eventViewModel.orderHasUpdateById.value = orderBean!!.id
                finish()
            }
        }
    }

    /**
     * Nothing to fetch: the page is built from the passed order alone.
     */
    override fun loadData() {
    }
}
