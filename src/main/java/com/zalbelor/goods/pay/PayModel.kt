/*
 * Holds a checkout screen's state in LiveData fields and runs three server calls through the base
 * view-model request helpers. loadPayType fetches the payment methods for the order ids and
 * quietly refreshes the blend config alongside them. toPay submits the payment and turns the reply
 * into one LiveData event for the screen to observe: a payment package, a success flag, or a
 * balance or error prompt. Every request reads ids, so it must be set before these methods are
 * called.
 */
package com.zalbelor.goods.pay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.BlendConfigBean
import com.alvotia.base.PayClient
import com.alvotia.base.PayType
import com.alvotia.base.bean.AliWebBean
import com.alvotia.base.bean.AlipayBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchRequest
import com.alvotia.base.viewModel.launchWithLoading

class PayModel(application: Application) : BaseViewModel(application) {

    val totalPrice=StringLiveData()
    val showTotalPrice=StringLiveData()
    val orderNos=StringLiveData()
    val freightMoney=MutableLiveData<Double>()
    val isProduct=BooleanLiveData()
    val paySuccess= IntLiveData()
    val ids=StringLiveData()
    val payType=StringLiveData()

    val selectBankBean=MutableLiveData<SelectBankBean>()
    var payTypeList= MutableLiveData<MutableList<PayTypeBean>>()
    var aliBean= MutableLiveData<AlipayBean>()
    var wxBean=MutableLiveData<WxOrderBean>()
    var aliWebBean=MutableLiveData<AliWebBean>()
    val showBalance=BooleanLiveData()
    val orderConfig=MutableLiveData<BlendConfigBean>()

    /**
     * Counts failed pay-type retries and is shared across the recursive calls; only a call with
     * isFirst true resets it.
     */
    var payTypeTimes=0

    /**加载配置信息*/
    fun loadConfig(showError:Boolean=true) {
        launchWithLoading(
            block = {GoodsClient.api.getBlendInfo(ids.value) },success = {
                orderConfig.value=it
            },error = {
                if(showError)
                hintMsg.value=it.msg
            }, isShowDialog =showError, tips="请求配置中..." )
    }

    fun loadPayType(isFirst:Boolean=true) {
        // A fresh, non-retry call starts from zero, so each new load gets its full retry allowance
        // again.
        if(isFirst){
            payTypeTimes=0
        }
        // Passing false means a config failure shows no loading dialog and no message.
        loadConfig(false)
        launchRequest(
            block = {
                PayClient.api.getPayTypes( "order",ids.value)
            },
            success = {
                payTypeList.value=it
            },
            error = {
                // retry up to 5 times
                if(payTypeTimes<5){
                    // If the first request fails, the count goes from 0 to 1 and the request is
                    // retried. After five failed retries the count is 5, so the next failure
                    // stops, giving at most six requests.
                    payTypeTimes++
                    loadPayType(false)
                }
            },

            )
    }


    /**
     * 去支付
     */
    fun toPay(payType: String,passWord:String) {

        val id: String = ids.value
        // Falls back to an empty code when no bank has been selected.
        val bankCode=selectBankBean.value?.bankId ?: ""


            launchRequest(
                block = {
                    PayClient.api.pay(
                        id,
                        payType,
                        tag = "order",
                        password = passWord,
                        bankCode = bankCode
                    )
                },
                success = {
                    val type=it.pay_type
                    val result=it.pay_package

                    if(type==PayType.ALIPAY.type){
                        if(result!=null) {
                            aliBean.value= AlipayBean().apply {
                                pay_package=result
                            }
                        }

                    }else if(type==PayType.WXPAY.type){
                        if(result!=null) {
                            // The WeChat package arrives as JSON text and is parsed into the order
                            // bean. If the package is null, no event is posted.
                            wxBean.value = GsonUtils.fromJson(result, WxOrderBean::class.java)
                        }
                    }else if(type==PayType.ALIWEB.type){
                        if(result!=null) {
                            aliWebBean.value=AliWebBean(result)
                        }
                    }else if( type==PayType.BALANCE.type||
                        type==PayType.BLEND_PAY.type||
                        type==PayType.FROZEN_MONEY.type||
                        type==PayType.BANK.type
                    ){
                        // These types carry no package to hand on, so only the value 1 is posted.
                        // A type that matches no branch posts nothing at all.
                        paySuccess.value=1
                    }
                },
                error = {
                    if(it.msg.contains("余额不足")) {
                        // An error whose message contains the insufficient-balance text raises
                        // showBalance instead of the generic hint.
                        showBalance.value=true
                    }else{
                        hintMsg.value=it.msg
                    }
                }, isShowDialog = true
            )
    }

}
