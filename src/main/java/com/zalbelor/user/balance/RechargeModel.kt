/*
 * Turns a typed or tag-selected amount into a recharge order, then pays that order and hands the
 * result to the UI as Alipay or WeChat data to launch. commit must succeed and fill orderBean
 * before pay is called, because pay reads its order id with a non-null assertion. loadConfig
 * fetches the recharge pay types and retries on failure. loadUserInfo refreshes the stored user. A
 * typed amount and a tag amount exclude each other, and a selectMoney value of 0 means no tag is
 * chosen.
 */
package com.zalbelor.user.balance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.user.NetworkHolder
import com.alvotia.base.PayClient
import com.alvotia.base.PayType
import com.alvotia.base.bean.AliWebBean
import com.alvotia.base.bean.AlipayBean
import com.alvotia.base.bean.OrderBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchRequest
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.requestToLiveData

/**
 * @function 支付model
 */
class RechargeModel(application: Application) : BaseViewModel(application) {

    /**
     * 用户输入的充值金额
     */
    var inputMoney = StringLiveData()

    /**
     * 通过点击标签 选择的充值金额
     */
    var selectMoney = IntLiveData()

    /**
     * 警告信息
     */
    var warnMsg = StringLiveData()

    var aliOrderCreate = MutableLiveData<AlipayBean>()

    var wxOrderCreate = MutableLiveData<WxOrderBean>()

    //签约号
    var signNo = ""

    //需要用户选择银行
    var needToSelectBank = BooleanLiveData()

    //使用银行卡支付完成
    var payByBankSuc = BooleanLiveData()

    //支付宝网页支付结果
    var aliWebResult = MutableLiveData<AliWebBean>()

    //加载结束
    var loadFinish = BooleanLiveData()

    //创建订单结果
    val orderBean = MutableLiveData<OrderBean>()

    //充值的金额
    val rechargeMoney = StringLiveData()

    val loadEnd = BooleanLiveData()

    var payTypeConfig = MutableLiveData<MutableList<PayTypeBean>>()


    fun commit() {
        // Empty text becomes "0" so that toFloat below gets a number.
        var input =  inputMoney.value.trim()
        if (input.isEmpty()){
            input="0"
        }
        var money: Number? = selectMoney.value
        //没选标签,也没点击标签,则输入数字选择金额
        if (input.toFloat() <= 0 && money != null && money == 0) {
            hintMsg.value = "请输入或者选择金额"
            return
        }

        // With no tag, the typed amount is used: "50" becomes 50.0 and is sent as "50.0". A chosen
        // tag, such as 100, wins over any typed text.
        if (money != null && money == 0) {
            money = input.toFloat()
        }
        rechargeMoney.value = money.toString()
        request({
            NetworkHolder.api.createRecharge(money.toString())
        }, {
            orderBean.value = it
        }, {
            hintMsg.value = it.msg
        }, true, "创建订单...")
    }

    //当前加载的次数
    var loadCount = 1

    /**
     * 获取配置
     */
    fun loadConfig(isFirst: Boolean = true, needShowError: Boolean = true) {
        if (isFirst) {
            loadCount = 1
        }
        requestToLiveData({
            PayClient.api.getPayTypes("recharge")
        }, payTypeConfig, {
            // Allows five attempts in all. loadCount goes 1 to 5, and the failure at 5 shows the
            // error unless needShowError is false.
            if (loadCount < 5) {
                loadCount++
                loadConfig(false, needShowError)
            } else {
                if (needShowError) {
                    hintMsg.value = "配置加载失败，请检查网络"
                }
            }
        })
    }


    fun loadUserInfo() {
        loadEnd.value = false
        launchRequest({
            NetworkHolder.api.getUserInfo()
        }, {
            loadEnd.value = true
            val service = ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
            // Copies the token already held by the service onto the fetched info before saving it,
            // so the saved user keeps its session token.
            it.token=service.getUserInfo().token
            service.saveUserInfo(it)
        }, {
            hintMsg.value = it.msg
            loadEnd.value = true
        })
    }


    /**
     * 支付
     */
    fun pay(payType: String, passWord: String) {

        launchRequest({
            // Uses the order created by commit, and throws if no order exists yet.
            PayClient.api.pay(orderBean.value?.order_id!!
                    , payType, "recharge", passWord)
        }, {

            val resultType = it.pay_type
            if (resultType == PayType.ALIPAY.type) {
                // The Alipay package is passed on unchanged, while the WeChat package is parsed
                // from JSON. When the package is null, nothing is emitted.
                if (it.pay_package != null) {
                    val aliPayBean = AlipayBean()
                    aliPayBean.pay_package = it.pay_package
                    aliOrderCreate.value = aliPayBean
                }
            } else if (resultType == PayType.WXPAY.type) {
                if (it.pay_package != null) {
                    val wxOrderBean = GsonUtils.fromJson(it.pay_package, WxOrderBean::class.java)
                    wxOrderCreate.value = wxOrderBean
                }
            } else {
                // Any pay type other than Alipay or WeChat only shows this hint.
                hintMsg.value = "暂不支持该支付，请更新到最新版本"
            }
        }, {
            hintMsg.value = it.msg
        }, true)
    }

    /**
     * 选择标签金额
     */
    fun selectMoney(money: Int) {
        //如果选择当前选中的金额，则取消
        val selectTag = selectMoney.value
        // Toggles the tag: tapping 50 selects it and clears the typed text, and tapping 50 again
        // sets 0. rechargeMoney keeps the old value after the tag is cleared.
        if (selectTag == null || money != selectTag) {
            selectMoney.value = money
            rechargeMoney.value = money.toString()
            inputMoney.value = ""
        } else {
            selectMoney.value = 0
        }
    }
}
