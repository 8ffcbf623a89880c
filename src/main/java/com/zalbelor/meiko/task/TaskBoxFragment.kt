/*
 * Runs a screen for buying a box: a banner of boxes from TaskBoxModel, a goods pick, a delivery
 * address and a quantity, followed by order creation and payment. initWidget wires the clicks and
 * the banner, and createObserver reacts to the model's and eventViewModel's LiveData.
 * selectPosition and viewModel.selectTaskBoxBean track the current box, and initGoodView shows the
 * picked goods only when they belong to that box's category. A created order leads to the pay-type
 * list, which is loaded on demand through needLoadPayType. From there BottomPayDialog opens, then
 * a password dialog for balance or blended pay, then viewModel.pay. WeChat, Alipay and balance
 * successes each end in paySuccess, which reloads the boxes.
 */
package com.zalbelor.meiko.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppFragmentTaskBinding
import com.zalbelor.meiko.databinding.AppItemSelectGoodsBinding
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer
import com.alvotia.base.PayType
import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBinding
import com.alvotia.base.dialog.BottomPayDialog
import com.alvotia.base.dialog.InputPwdDialog
import com.alvotia.base.dialog.PayConfirmListener
import com.alvotia.base.pay.ali.AliPayHelper
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.viewModel.BaseViewModel
import payresult.PayResultListener
import java.math.BigInteger
import wxpay.WxPayHelper

class TaskBoxFragment : BaseViewFragment<AppFragmentTaskBinding>(R.layout.app_fragment_task) {

    /**
     * The model is scoped to this fragment and is built by the application-level
     * AndroidViewModelFactory of the hosting activity.
     */
    val viewModel: TaskBoxModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * The adapter starts with an empty list. Boxes reach it through viewBanner.setDatas in the
     * boxData observer.
     */
    val boxBanner by lazy { BannerBoxAdapter(arrayListOf()) }

    /**
     * Set only when an order arrives before any pay types are loaded. It lets the payTypeList
     * observer tell that load apart from the one started in lazyLoadData.
     */
    var needLoadPayType: Boolean = false
    /**
     * This is the banner page index, used to index boxData. It is reset to 0 whenever boxData
     * changes.
     */
    var selectPosition: Int = 0
    lateinit var bottomPayDialog: BottomPayDialog
    lateinit var addressBinding: BaseItemCommitOrderHeaderBinding
    lateinit var selectGoodsBinding: AppItemSelectGoodsBinding
    override fun initWidget(savedInstanceState: Bundle?) {
        addressBinding = mViewBinding.addressView
        selectGoodsBinding = mViewBinding.appItemSelect
        // Opens the address manager in selection mode.
        addressBinding.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("needSelect",true)
            doIntent("/user/address_manager",bundle)
        }
        selectGoodsBinding.root.setOnClickListener {
            if (viewModel.boxData.value?.isNotEmpty() == true) {
                // Re-syncs the chosen box from the current banner page before opening the goods
                // picker.
                viewModel.selectTaskBoxBean.value =  viewModel.boxData.value!![selectPosition]
            }
            viewModel.selectTaskBoxBean.value?.let {
                val bundle = Bundle()
                bundle.putInt("category_id",it.product_category_id)
                bundle.putString("boxTitle",it.title)
                bundle.putBoolean("selectGoods",true)
                doIntent("/app/ping_home_select",bundle)
            }
        }
        //轮播图
        mViewBinding.viewBanner.apply {
            setAdapter(boxBanner)
            // Banner item taps do nothing. Selection follows page changes instead.
            boxBanner.setOnBannerListener { data, position -> }
            setPageTransformer(ScaleInTransformer())
            setBannerRound2(20f)
            isAutoLoop(false)
            setBannerGalleryEffect(20, 10)
            setBannerGalleryMZ(20)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Swiping to another box makes it the chosen box and refreshes the goods row. An
                // earlier goods pick stays in the model but is hidden if its category differs.
                override fun onPageSelected(position: Int) {
                    selectPosition = position
                    if (viewModel.boxData.value?.isNotEmpty() == true) {
                        viewModel.selectTaskBoxBean.value =  viewModel.boxData.value!![selectPosition]
                        initGoodView()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // The spinner is stopped by the loadComplete observer, not here.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        // Does nothing while no boxes are loaded. Without a selected address it only shows a
        // toast, so createOrder always runs with an address set.
        mViewBinding.tvAction.setSafeClickListener {
            viewModel.boxData.value.let {
                if (!it.isNullOrEmpty()) {
                    if (viewModel.selectAddress.value == null) {
                        showToast("请先选择地址")
                        return@setSafeClickListener
                    }
                    viewModel.createOrder()
                }
            }
        }
        mViewBinding.edtNumber.setOnClickListener {
            // The popup is seeded with the current quantity. An empty entry shows a toast and
            // leaves the popup open.
            XPopup.Builder(requireContext()).asCustom(
                InputNumberPopup(
                    requireContext(),
                    viewModel.addNumber.value.toString()
                ) { dialog, text ->
                    if (TextUtils.isEmpty(text)) {
                        showToast("请输入数量")
                        return@InputNumberPopup
                    }
                    dialog.dismiss()
                    var result = text
                    // The entered amount is clamped to 1..9999. For example, "0" becomes 1 and
                    // "12000" becomes 9999, however many digits were typed.
                    if (text.toBigInteger() <= BigInteger.ONE) {
                        result = "1"
                    } else if (text.toBigInteger() >= BigInteger.valueOf(10000)) {
                        result = "9999"
                    }
                    viewModel.addNumber.value = result.toInt()
                }
            ).show()
        }

        // Each tap adds exactly one. The lower bound of 1 is kept by the minus button and the
        // input popup.
        mViewBinding.tvAdd.setOnClickListener {
            viewModel.addNumber.value = viewModel.addNumber.value.plus(1)
        }

        mViewBinding.tvDiv.setOnClickListener {
            // Steps down but never below 1. For example, 3 becomes 2, while 1 stays 1.
            viewModel.addNumber.value =
                if (viewModel.addNumber.value!! <= 1) 1 else viewModel.addNumber.value!! - 1
        }
        mViewBinding.setModel(viewModel)
    }

    override fun createObserver() {
        viewModel.boxData.observe(this) {
            // Fresh data always starts on the first box. setDatas shows it without a page-selected
            // call (page 0 of the looping banner is a copy of the last box), so it is chosen here.
            mViewBinding.viewBanner.setDatas(it)
            selectPosition = 0
            if (it.isNotEmpty()) viewModel.selectTaskBoxBean.value = it[0]
            initGoodView()
        }
        viewModel.orderBean.observe(this) {
            // An order can arrive before pay types exist. In that case the list is loaded and the
            // dialog opens from the payTypeList observer.
            if (viewModel.payTypeList.value.isNullOrEmpty()) {
                needLoadPayType = true
                viewModel.loadPayType(true, true)
            } else {
                showPayDialog()
            }
        }
        viewModel.payTypeList.observe(this) {
            // Without the flag, the pay-type load started in lazyLoadData would pop the pay dialog
            // before any order exists. The flag is consumed, so a later load does not reopen it.
            if (needLoadPayType) {
                needLoadPayType = false
                showPayDialog()
            }
        }

        // Handing off to WeChat ends here. Its success is picked up through
        // eventViewModel.wxRechargeSuccess below.
        viewModel.wxBean.observe(this) {
            WxPayHelper(requireContext()).pay(it)
        }
        // A new helper is made for each Alipay payload. Failure only shows a toast, and success
        // refreshes through paySuccess.
        viewModel.aliBean.observe(this) {
            val aliPayHelper = AliPayHelper(requireActivity())
            aliPayHelper.setPayListener(object : PayResultListener {
                override fun onFailure() {
                   showToast("支付失败")
                }
                override fun onSuccess() {
                    paySuccess()
                    showToast("支付成功")
                }
            })
            aliPayHelper.pay(it.pay_package)
        }
        eventViewModel.wxRechargeSuccess.observe(this) {
            if (it) {
                showToast("支付成功")
                // The flag is reset after use, so a later delivery of the same event does not
                // refresh twice.
                eventViewModel.wxRechargeSuccess.value = false
                paySuccess()
            }
        }

        viewModel.balancePaySuccess.observe(this){
            if (it){
                paySuccess()
                showToast("支付成功")
            }
        }

        viewModel.loadComplete.observe(this){
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
        eventViewModel.selectAddressBean.observe(this) {
            // isClick marks a fresh pick. It is cleared and posted back, so re-observation does
            // not reapply an old choice.
            if (it.isClick) {
                it.isClick = false
                eventViewModel.selectAddressBean.value = it
                viewModel.selectAddress.value = it
            }
        }
        // The default address fills in only when nothing has been chosen. A user's pick is never
        // overwritten by it.
        viewModel.defaultAddress.observe(this) {
            if (viewModel.selectAddress.value == null) {
                viewModel.selectAddress.value = it
            }
        }
        // The shown name and phone copy the phone number when tapped. The listener is replaced on
        // each new address.
        viewModel.selectAddress.observe(this) {
            addressBinding.tvAddress.text =
                it.area_info.trim() + it.address
            addressBinding.tvName.text =
                it.receive_name + "      " + it.receive_tel
            addressBinding.tvSelectHint.visibility = View.GONE
            addressBinding.selectShowView.visibility = View.VISIBLE
            addressBinding.tvName.setOnClickListener { _ ->
                ClipboardUtils.copyText(it.receive_tel)
                showToast("复制成功")
            }
        }

        viewModel.selectGoodsBean.observe(this){
            initGoodView()
        }
        eventViewModel.boxGoodsBean.observe(this) {
            // isSwitch is consumed the same way as isClick above, so each goods pick is applied
            // once.
            if (it.isSwitch){
                viewModel.selectGoodsBean.value = it
                it.isSwitch = false
                eventViewModel.boxGoodsBean.value = it
            }
        }
    }

    /**
     * The goods row stays unchanged when no boxes are loaded. The picked goods show only when
     * their product_category_id matches the current box. For example, goods from category 5 appear
     * on a category 5 box, but the hint appears on a category 3 box.
     */
    fun initGoodView() {
        if (viewModel.boxData.value?.isNullOrEmpty() == false){
            val selectGoodsBean =  viewModel.selectGoodsBean.value
            if (selectGoodsBean == null){
                selectGoodsBinding.apply {
                    selectShowView.visibility = View.GONE
                    tvSelectHint.visibility = View.VISIBLE
                }
            }else{
                val selectTaskBoxBean = viewModel.boxData.value!![selectPosition]
                if (selectTaskBoxBean.product_category_id == selectGoodsBean.product_category_id){
                    selectGoodsBinding.apply {
                        selectShowView.visibility = View.VISIBLE
                        tvSelectHint.visibility = View.GONE
                        ImageLoader.loadImage(ivLocationHint,selectGoodsBean.image)
                        tvName.text = selectGoodsBean.goodTitle
                        tvAddress.text = "¥${selectGoodsBean.price}"
                    }
                }else{
                    selectGoodsBinding.apply {
                        selectShowView.visibility = View.GONE
                        tvSelectHint.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * Left empty because loading is done in lazyLoadData.
     */
    override fun loadData() {
    }

    /**
     * Starts box loading and a first pay-type load. That second load leaves needLoadPayType false,
     * so no dialog opens.
     */
    override fun lazyLoadData() {
        viewModel.loadData()
        viewModel.loadPayType()
    }

    /**
     * Gives the base fragment this screen's model.
     */
    override fun getFragmentViewModel(): BaseViewModel? {
        return viewModel
    }

    //paySuccess
    fun paySuccess(){
        // Reloads the boxes, which resets the banner to its first box. It also tells other screens
        // that user info has changed.
        viewModel.loadData()
        eventViewModel.userInfoHasUpdate.value = true
    }

    fun showPassword(payType:String){
        // allMoney must already be set. For blended pay, the "¥" is stripped and the amount is
        // split by the box's money_rate and score_rate, used as percentages. For example, ¥100
        // with rates 60 and 40 shows as 60 cash plus 40 points.
        var amountText = viewModel.allMoney.value!!
        if (payType == PayType.BLEND_PAY.type){
            val money = amountText.replace("¥","")
            viewModel.selectTaskBoxBean.value?.let {
                val moneyShow = DoubleUtil.divide(DoubleUtil.mul(money,it.money_rate).toFloat().toDouble(),100.0,2)
                 val scoreShow = DoubleUtil.divide(DoubleUtil.mul(money,it.score_rate).toFloat().toDouble(),100.0,2)
                amountText = "¥${moneyShow}+${scoreShow}积分"
            }
        }
        XPopup.Builder(requireContext()).dismissOnBackPressed(true).asCustom(
            InputPwdDialog(
                requireContext(), amountText
            ) { _, password ->
                viewModel.pay(payType, password.toString())
            }
        ).show()
    }

    /**
     * Needs both allMoney and payTypeList to be non-null. Both callers run only after a pay-type
     * list has been delivered.
     */
    fun showPayDialog() {
        bottomPayDialog =
            BottomPayDialog(
                requireContext(),
                viewModel.allMoney.value!!,
                viewModel.payTypeList.value!!
            )
        bottomPayDialog.setConfirmListener(object : PayConfirmListener {
            override fun onPayTypeConfirmed(payType: String) {
                if (::bottomPayDialog.isInitialized) {
                    bottomPayDialog.dismiss()
                }
                // Balance and blended pay ask for a password first. Every other type pays at once
                // with an empty password.
                if (payType == PayType.BALANCE.type) {
                    showPassword(payType)
                } else if (payType == PayType.BLEND_PAY.type){
                    showPassword(payType)
                } else {
                    viewModel.pay(payType, "")
                }
            }
        })
        // The field is reassigned to the instance returned by show(). Later dismiss calls then act
        // on that instance.
        bottomPayDialog = XPopup.Builder(requireContext()).asCustom(
            bottomPayDialog
        ).show() as BottomPayDialog
    }

}
