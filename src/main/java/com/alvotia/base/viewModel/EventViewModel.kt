/*
 * Holds only LiveData fields, one for each app-wide event, and has no methods, so all behaviour
 * lies with the code that sets and observes them. Bean payloads go in MutableLiveData, flags in
 * BooleanLiveData, ids and counts in IntLiveData and text in StringLiveData.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.GoodsEventBean
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.bean.RedPackedBean
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.bean.TxLocationPoiBean
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import im.ImUserMsg

class EventViewModel (app: Application)  : BaseViewModel(app) {

    //分享成功标志
    var shareSuccess = BooleanLiveData()
    //微信充值成功标志
    var wxRechargeSuccess = BooleanLiveData()
    //余额发生了变化
    var balanceHasChange = BooleanLiveData()
    //报名成功
    var baoMingId = StringLiveData()
    var imUserMsgEvent = MutableLiveData<ImUserMsg>()
    //未读消息发送变化
    var unReadMsgNumber = IntLiveData()
    //请求接口返回登录已失效
    var tokenInvalid = BooleanLiveData()
    /**
     * A field declared val keeps one LiveData instance for the whole life of the view model, so
     * its observers stay attached. If a var field is given a new LiveData, existing observers stay
     * on the old one.
     */
    val locationBean: MutableLiveData<LocationBean> = MutableLiveData<LocationBean>()
    val imSelectLocationBean: MutableLiveData<TxLocationPoiBean> = MutableLiveData<TxLocationPoiBean>()
    //发送转账参数
    var sendRedPackedBean = MutableLiveData<RedPackedBean>()
    var isInsetShop = BooleanLiveData()
    //选择的银行卡
    var selectBank = MutableLiveData<SelectBankBean>()
    var addAddressSucc = BooleanLiveData()
    var selectAddressBean = MutableLiveData<AddressBean>()
    val wxCancelOrFail = BooleanLiveData()
    var auditTask = BooleanLiveData()
    /**
     * Like orderHasUpdateById and delVideoId, this carries an Int id rather than a true/false
     * signal.
     */
    var sjOrderId = IntLiveData()

    val needRefreshSjRoom = BooleanLiveData()

    val isSelectShopBean = BooleanLiveData()

    val userInfoHasUpdate = BooleanLiveData()

    val wxOAuthCode = MutableLiveData<WxLogInEventBean>()

    val refundApplySuccess = BooleanLiveData()

    val confirmRefundOrder = BooleanLiveData()

    val orderHasUpdateById = IntLiveData()

    val goodsCartUpdate = BooleanLiveData()

    val releaseVideoSuccess = BooleanLiveData()

    val delVideoId = IntLiveData()

    val selectPoi = StringLiveData()

    /**
     * Same LocationBean type as locationBean but a separate instance, so values posted to one
     * never reach observers of the other.
     */
    val poiLocation = MutableLiveData<LocationBean>()

    val selectGoods = MutableLiveData<GoodsEventBean>()

    val boxGoodsBean = MutableLiveData<GoodsEventBean>()

    val applyProxySuccess = BooleanLiveData()
}
