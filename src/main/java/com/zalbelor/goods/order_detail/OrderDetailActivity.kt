/*
 * Shows one order's detail screen. The routed orderId is copied into OrderDetailModel, and each
 * order it publishes redraws the goods list, price, store header, status hint and up to three
 * action buttons, chosen by order_status and product_id. All three buttons go to actionTodo, which
 * reads the same order_status and the clicked view id to pick a confirmation popup, a view-model
 * call or a route carrying a Bundle. loadStatus switches the state layout, any cancelId emission
 * closes the screen, and an app-wide order-updated event reloads the detail when its id matches
 * the order on screen. initWidget must set viewModel.orderId before any load can run.
 */
package com.zalbelor.goods.order_detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.shop.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.OrderDetailGood
import com.zalbelor.goods.bean.orderDetailToBean
import com.zalbelor.goods.databinding.GoodsActivityOrderDetailBinding
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findView

@Route(path = "/goods/order_detail")
class OrderDetailActivity :
        BaseViewActivity<GoodsActivityOrderDetailBinding>(R.layout.goods_activity_order_detail) {

    @JvmField
    @Autowired
    var orderId = -1

    /**
     * The model comes from the Android application-scoped AndroidViewModelFactory, so the same
     * instance is returned for this activity across configuration changes.
     */
    val viewModel: OrderDetailModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
        )
    }


    /**
     * The adapter is created lazily on first access, in initWidget when it is attached to the
     * RecyclerView. It receives the activity so its rows can read the loaded order from viewModel.
     */
    val adapter: BaseQuickAdapter<OrderDetailGood, BaseDataBindingHolder<GoodsItemOrderDetailBinding>> by lazy {
        OrderDetailAdapter(
                this,
                R.layout.goods_item_order_detail
        )
    }

    /**
     * Deletes the order only after confirmation: confirm dismisses the popup and calls
     * viewModel.delOrder, and cancel only dismisses it. actionTodo uses it for status 0 and for
     * the non-after-sale branch of status 6.
     */
    private fun delOrder(id: Int) {
        (XPopup.Builder(
                this
        ).asCustom(
                CustomPopup(
                        this
                )
        ) as CustomPopup).run {
            setContent("是否取消该订单")
            setCancelText("取消")
            setConfirmText("确认取消")
                    .setCustomListener(object : CustomPopup.OnCustomListener {
                        override fun onConfirm(popup: CustomPopup) {
                            popup.dismiss()
                            viewModel.delOrder(id)
                        }

                        override fun onCancel(popup: CustomPopup) {
                            popup.dismiss()
                        }

                    })
            show()
        }
    }

    /**
     * Same popup as delOrder, but confirming calls viewModel.cancelOrder. It is used by tvAction2
     * while the order is unpaid (status 1).
     */
    private fun showCancel(id: Int) {
        (XPopup.Builder(
                this
        ).asCustom(
                CustomPopup(
                        this
                )
        ) as CustomPopup).run {
            setContent("是否取消该订单")
            setCancelText("取消")
            setConfirmText("确认取消")
                    .setCustomListener(object : CustomPopup.OnCustomListener {
                        override fun onConfirm(popup: CustomPopup) {
                            popup.dismiss()
                            viewModel.cancelOrder(id)
                        }

                        override fun onCancel(popup: CustomPopup) {
                            popup.dismiss()
                        }

                    })
            show()
        }
    }

    /**
     * The anonymous subclass replaces the popup layout with the single-text centre layout. The
     * rest of the CustomPopup setup stays the same.
     */
    private fun showConfirm(id: Int) {
        (XPopup.Builder(this).asCustom(object :
                CustomPopup(this) {
            override fun getImplLayoutId() = R.layout.base_custom_center_popup_text_one

        }) as CustomPopup).run {
            setTitleText("提示")
            setContent("请确认您已经收到货")
            // The labels are swapped compared with the other popups: the cancel slot shows the
            // receipt confirmation, so makeSureOrder runs from onCancel below. Moving the call to
            // onConfirm without swapping the labels would send it from the button labelled as
            // cancel.
            setCancelText("确认收到")
            setConfirmText("取消").setCustomListener(object : CustomPopup.OnCustomListener {
                // This is the button labelled as cancel in this popup, so it only dismisses.
                override fun onConfirm(popup: CustomPopup) {
                    popup.dismiss()

                }

                override fun onCancel(popup: CustomPopup) {
                    popup.dismiss()
                    viewModel.makeSureOrder(id)
                }
            })
            show()
        }
    }

    /**
     * Does nothing until a detail has been loaded. Each status branch mirrors the buttons that
     * createObserver shows for that status, so changing a status there needs the matching change
     * here. For example, in status 3 tvAction2 opens logistics, tvAction1 goes to after-sale, and
     * any other button asks to confirm receipt.
     */
    fun actionTodo(v: View) {
        val orderDetail = viewModel.orderDetailBean.value
        orderDetail?.let {
            when (it.order_status) {
                0 -> {
                    delOrder(it.id)
                }
                // Unpaid order: tvAction2 offers cancellation, and tvAction3 opens payment with an
                // OrderBean holding id, total price, freight and order number.
                1 -> {
                    if (v.id == R.id.tvAction2) {
                        showCancel(it.id)
                    } else if (v.id == R.id.tvAction3) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                                "orderBean",
                                OrderBean(
                                        it.id,
                                        it.total_price,
                                        it.freight_money,
                                        it.order_no
                                )
                        )
                        // The "type" extra is added only for a positive product_id, so ordinary
                        // orders reach the payment screen without it.
                        if (it.product_id > 0) {
                            bundle.putString("type", "product")
                        }
                        doIntent(
                                "/goods/pay_order",
                                bundle
                        )
                    }
                }
                // Awaiting shipment: tvAction2 goes to after-sale or the group-purchase list, and
                // any other button sends a shipping reminder through viewModel.tip.
                2 -> {
                    if (v.id == R.id.tvAction2) {
                        // Ordinary orders pass the whole order converted by orderDetailToBean.
                        // Orders with a product_id pass only the id under "orderId".
                        if (it.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("orderBean", orderDetailToBean(it))
                            doIntent(
                                    "/goods/after_sale_select_type",
                                    bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", orderDetail.id)
                            doIntent(
                                "/goods/tree_order",
                                    bundle
                            )
                        }

                    } else {
                        viewModel.tip(it.id)
                    }
                }
                // In transit: tvAction1 goes to after-sale or the group-purchase list, tvAction2
                // shows logistics, and any other button opens the receipt confirmation.
                3 -> {
                    if (v.id == R.id.tvAction1) {
                        if (it.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("orderBean", orderDetailToBean(it))
                            doIntent(
                                    "/goods/after_sale_select_type",
                                    bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", orderDetail.id)
                            doIntent(
                                "/goods/tree_order",
                                    bundle
                            )
                        }

                    } else if (v.id == R.id.tvAction2) {
                        // Logistics receives only id, order number and delivery number; the image,
                        // name and price slots are filled with empty strings.
                        val bundle = Bundle()
                        bundle.putSerializable(
                                "orderBean",
                                GoodNormalBean(
                                        it.id,
                                        it.order_no,
                                        it.delivery_no,
                                        "",
                                        "",
                                        ""
                                )
                        )
                        doIntent(
                                "/goods/logistic",
                                bundle
                        )
                    } else {
                        showConfirm(it.id)
                    }
                }
                // Received: tvAction2 goes to after-sale or the group-purchase list, and any other
                // button opens the review screen.
                4 -> {
                    if (v.id == R.id.tvAction2) {
                        if (it.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("orderBean", orderDetailToBean(it))
                            doIntent(
                                    "/goods/after_sale_select_type",
                                    bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", orderDetail.id)
                            doIntent(
                                "/goods/tree_order",
                                    bundle
                            )
                        }

                    } else {
                        // The review screen receives image, name and price from the first entry of
                        // order_goods only.
                        val bundle = Bundle()
                        bundle.putSerializable(
                                "orderBean",
                                GoodNormalBean(
                                        it.id,
                                        it.order_no,
                                        it.delivery_no,
                                        it.order_goods[0].goods_image,
                                        it.order_goods[0].goods_name,
                                        it.order_goods[0].goods_price
                                )
                        )
                        doIntent(
                                "/goods/comment",
                                bundle
                        )
                    }
                }
                // In after-sale status every button opens the after-sale detail for this order id.
                5 -> {
                    val bundle = Bundle()
                    bundle.putInt("orderId", orderDetail.id)
                    doIntent(
                            "/goods/after_sale_apply_detail",
                            bundle
                    )
                }

                // tvAction3 goes to after-sale or the group-purchase list, and any other button
                // goes through the delete confirmation.
                6 -> {
                    if (v.id == R.id.tvAction3) {
                        if (it.product_id == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("orderBean", orderDetailToBean(it))
                            doIntent(
                                    "/goods/after_sale_select_type",
                                    bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("orderId", orderDetail.id)
                            doIntent(
                                "/goods/tree_order",
                                    bundle
                            )
                        }

                    } else {
                        delOrder(it.id)
                    }
                }

            }
        }
    }


    /**
     * 网络状态观察 - 是否显示stateLayout
     */
    override fun createObserver() {
        // Runs the base class observers before adding this page's own.
        super.createObserver()

        // Status 1 shows the error page and 3 shows the content. Any other value changes nothing,
        // so the loading page shown in initWidget stays until one of these two arrives.
        viewModel.loadStatus.observe(this) { loadStatus ->
            when (loadStatus) {
                1 -> mDataBinding.stateLayout.showError()
                3 -> mDataBinding.stateLayout.showContent()
            }
        }
        // Each new order redraws the whole screen, so every view set here must be set on each
        // emission.
        viewModel.orderDetailBean.observe(this) {
            // Replaces the adapter's list with this order's goods list rather than appending to
            // it.
            adapter.setNewInstance(it.order_goods as MutableList<OrderDetailGood>?)
            // The freight is put in front only for a product_id order with a positive freight. For
            // example, freight 10 and total 200 give "¥10+200"; with product_id 0 the same order
            // shows "200".
            mDataBinding.price3.text =
                    (if (it.product_id > 0 && it.freight_money > 0) "¥${it.freight_money}+" else "") + "${it.total_price}"
            // The store name and logo are taken from the first good's store.
            mDataBinding.tvCompanyName.text = it.order_goods[0].store.store_name
            ImageLoader.loadImage(mDataBinding.ivStoreLogo,it.order_goods[0].store.store_logo)
            // This resets the view to visible on every emission before statuses 1 and 2 hide it.
            // Without the reset, a view hidden once would stay hidden after the order moves to
            // another status.
            mDataBinding.moreMsgShowView.visibility = View.VISIBLE
            // Every branch sets the visibility of all three buttons and the style of tvAction3,
            // because views keep their state from the previous emission. Statuses 4 and 5 leave
            // tvOrderStatusHint unchanged.
            when (it.order_status) {
                0 -> {
                    mDataBinding.tvOrderStatusHint.text =
                            "${AppUtils.getAppName()}欢迎您再次选购～"
                    mDataBinding.tvAction1.visibility = View.GONE
                    mDataBinding.tvAction2.visibility = View.GONE
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "删除订单"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_333))
                }
                1 -> {
                    mDataBinding.tvOrderStatusHint.text = "订单超时将会自动取消，请尽快完成支付！"
                    mDataBinding.tvAction1.visibility = View.GONE
                    mDataBinding.tvAction2.visibility = View.VISIBLE
                    mDataBinding.tvAction2.text = "取消订单"
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "去支付"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_white))
                    mDataBinding.moreMsgShowView.visibility = View.GONE
                }
                2 -> {
                    mDataBinding.tvOrderStatusHint.text = "商家正在加急为您准备商品"
                    mDataBinding.tvAction1.visibility = View.GONE
                    // The after-sale button is shown only for ordinary orders (product_id == 0);
                    // the group-purchase label is set but the button stays hidden.
                    mDataBinding.tvAction2.visibility =
                            if (it.product_id == 0) View.VISIBLE else View.GONE
                    mDataBinding.tvAction2.text = if (it.product_id != 0) "我的团购" else "申请售后"
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "提醒发货"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_white))
                    mDataBinding.moreMsgShowView.visibility = View.GONE
                }
                3 -> {
                    mDataBinding.tvOrderStatusHint.text = "您的商品正在运输中，请耐心等待～"
                    mDataBinding.tvAction1.visibility =
                            if (it.product_id == 0) View.VISIBLE else View.GONE
                    mDataBinding.tvAction1.text = if (it.product_id != 0) "我的团购" else "申请售后"
                    mDataBinding.tvAction2.visibility = View.VISIBLE
                    mDataBinding.tvAction2.text = "查看物流"
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "确认收货"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_white))
                }
                4 -> {
                    mDataBinding.tvAction1.visibility = View.GONE
                    mDataBinding.tvAction2.visibility =
                            if (it.product_id == 0) View.VISIBLE else View.GONE
                    mDataBinding.tvAction2.text = if (it.product_id != 0) "我的团购" else "申请售后"
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "我要评价"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_white))
                }
                // tvAction3 is hidden and then made visible again, so after this branch only the
                // after-sale detail button shows.
                5 -> {
                    mDataBinding.tvAction1.visibility = View.GONE
                    mDataBinding.tvAction2.visibility = View.GONE
                    mDataBinding.tvAction3.visibility = View.GONE
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_shape_theme_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_white))
                    mDataBinding.tvAction3.visibility = View.VISIBLE
                    mDataBinding.tvAction3.text = "售后详情"
                }
                6 -> {
                    mDataBinding.tvOrderStatusHint.text =
                            "${AppUtils.getAppName()}欢迎您再次选购～"
                    mDataBinding.tvAction1.visibility = View.GONE
                    // Only ordinary orders show the after-sale button here, and the delete label
                    // is set on tvAction2, which stays hidden.
                    mDataBinding.tvAction3.visibility =
                            if (it.product_id != 0) View.GONE else View.VISIBLE
                    mDataBinding.tvAction3.text = if (it.product_id != 0) "我的团购" else "申请售后"
                    mDataBinding.tvAction2.visibility = View.GONE
                    mDataBinding.tvAction2.text = "删除订单"
                    mDataBinding.tvAction3.setBackgroundResource(R.drawable.base_stroke_333_15dp)
                    mDataBinding.tvAction3.setTextColor(ImageLoader.getColor(R.color.color_333))
                }
            }
        }

        // Any emission closes the screen, whatever the value.
        viewModel.cancelId.observe(this) { finish() }

        // Reloads only when the updated id matches the order on screen. Nothing happens if no
        // detail has loaded yet.
        eventViewModel.orderHasUpdateById.observe(this) {
            viewModel.orderDetailBean.value?.let { shown ->
                if (it == shown.id){
                    viewModel.loadOrderDetail()
                }
            }
        }

    }

    /**
     * Hands this page's view model to BaseViewActivity.
     */
    override fun getPageViewModel(): BaseViewModel?
        = viewModel

    /**
     * Left empty: loadOrderDetail is called from the state layout's refresh callback and from the
     * order-updated event instead.
     */
    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // This has to run before the state layout can trigger loadOrderDetail, which uses the
        // model's orderId.
        viewModel.orderId = orderId
        setTitleText("订单详情")

        //状态页配置
        mDataBinding.stateLayout.onRefresh { viewModel.loadOrderDetail() }.showLoading()
        // Only a press on the view with id error_retry on the error page triggers the refresh
        // callback.
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)

        // Gives the layout's binding expressions access to the view model.
        mDataBinding.model = viewModel
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter


        // All three buttons share one handler, and actionTodo tells them apart by the view id it
        // receives.
        mDataBinding.tvAction1.setSafeClickListener {
            actionTodo(it)
        }
        mDataBinding.tvAction2.setSafeClickListener {
            actionTodo(it)
        }
        mDataBinding.tvAction3.setSafeClickListener {
            actionTodo(it)
        }

        // Opens the customer service of the first good's store, using the order that is currently
        // loaded.
        mDataBinding.tvPushTime.setOnClickListener {
            viewModel.orderDetailBean.value?.let {
                // A null or empty service_url shows a popup whose confirm only shows a toast. Any
                // other URL is opened on the HTML page under "url".
                it.order_goods[0].store.service_url.let { serviceUrl ->
                    if (TextUtils.isEmpty(serviceUrl)) {
                        (XPopup.Builder(this)
                                .asCustom(
                                        CustomPopup(
                                                this
                                        )
                                ) as CustomPopup).run {
                            setContent("商家未配置在线客服")
                            setCancelText("取消")
                            setConfirmText("提醒一下")
                                    .setCustomListener(object :
                                            CustomPopup.OnCustomListener {
                                        override fun onConfirm(popup: CustomPopup) {
                                            popup.dismiss()
                                            showToast("已提醒")
                                        }

                                        override fun onCancel(popup: CustomPopup) {
                                            popup.dismiss()
                                        }

                                    })
                            show()
                        }

                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", serviceUrl)
                        doIntent(
                                "/app/html",
                                bundle
                        )
                    }
                }
            }
        }

        mDataBinding.tvMobile.setOnClickListener {
            viewModel.orderDetailBean.value?.let {
                // The phone number is copied, with a toast, only when receive_tel is not null.
                it.receive_tel?.let {
                        ClipboardUtils.copyText(it)
                        showToast("复制成功")
                }

            }
        }

        // findView can return null; in that case no copy handler is attached to the order-number
        // view.
        findView(
                this,
                R.id.viewOrderCopy
        )?.setSafeClickListener {
            val orderDetail = viewModel.orderDetailBean.value
            orderDetail?.let {
                ClipboardUtils.copyText(it.order_no)
                showToast("复制成功")
            }
        }
    }
}
