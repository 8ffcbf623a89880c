package com.zalbelor.user

import com.zalbelor.user.bean.AddTaskBean
import com.zalbelor.user.bean.AuthConfig
import com.zalbelor.user.bean.BalanceBean
import com.zalbelor.user.bean.BankBean
import com.zalbelor.user.bean.CoinBean
import com.zalbelor.user.bean.CommentBean
import com.zalbelor.user.bean.DkBean
import com.zalbelor.user.bean.HistoryData
import com.zalbelor.user.bean.HistoryPageData
import com.zalbelor.user.bean.MsgBean
import com.zalbelor.user.bean.NonceBean
import com.zalbelor.user.bean.RealInfoBean
import com.zalbelor.user.bean.RegexBean
import com.zalbelor.user.bean.TeamInfoBean
import com.zalbelor.user.bean.TeamUserBean
import com.zalbelor.user.bean.TransferRuleBean
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UserSignInfo
import com.zalbelor.user.bean.WithDrawSetBean
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.OrderBean
import com.alvotia.base.bean.UpLoadBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.base.entity.MsgData
import com.alvotia.base.entity.UserInfo
import com.alvotia.http.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * page : 用户模块Api类
 */
interface UserApi {

    /**
     * 地址列表
     */
    @GET("/api/address/index")
    suspend fun getAddressList():ApiResponse<MutableList<AddressBean>>

    /**
     * 获取默认地址
     */
    @GET("/api/address/get/default")
    suspend fun getDefaultAddress():ApiResponse<AddressBean>

    /**
     * 删除地址
     */
    @GET("/api/address/destroy")
    suspend fun destroyAddress(@Query("id") id:String):ApiResponse<MutableList<EmptyData>>

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("/api/address/set/default")
    suspend fun setDefaultAddress(@Field("id") id:String):ApiResponse<MutableList<EmptyData>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("/api/address/add")
    suspend fun addAddress(@FieldMap map: HashMap<String,Any>):ApiResponse<MutableList<EmptyData>>

    /**
     * 保存地址
     */
    @FormUrlEncoded
    @POST("/api/address/save")
    suspend fun saveAddress(@FieldMap map: HashMap<String,Any>):ApiResponse<MutableList<EmptyData>>

    /**
     * 获取用户信息
     */
    @GET("/api/user/info")
    suspend fun getUserInfo():ApiResponse<UserInfo>

    /**
     * 编辑用户信息
     */
    @POST("/api/user.edit")
    suspend fun editUser(@Body userUpdateBean: UpdatePostBean):ApiResponse<String>

    /**
     * 注销账户：删除该用户及其所有数据
     */
    @POST("/api/user.destroy")
    suspend fun destroyUser():ApiResponse<MutableList<EmptyData>>

    /**
     * 获取后台配置的分享图片
     */
    @GET("/api/user/share_pic")
    suspend fun getSharePic():ApiResponse<MutableList<String>>

    /**
     * 检验短信验证码是否正确
     */
    @FormUrlEncoded
    @POST("/api/user.checksms")
    suspend fun checkSms(@Field("phone") phone: String, @Field("code") code: String):ApiResponse<String>

    /**
     * 检验支付密码
     */
    @FormUrlEncoded
    @POST("/api/user.checktradepass")
    suspend fun checkTradePass(@Field("pay_password")payWord:String):ApiResponse<String>

    /**
     * 获取用户收藏列表
     */
    @GET("/api/favorites.list")
    suspend fun collectList(@Query("type")type:String = "goods",@Query("page") page:Int):ApiResponse<HistoryPageData>

    /**
     * 取消收藏
     */
    @GET("/api/favorites.cancel")
    suspend fun cancelFavorites(@Query("ids")ids:String,@Query("type")type:String):ApiResponse<MutableList<EmptyData>>

    /**
     * 获取浏览历史
     */
    @GET("/api/goods.history")
    suspend fun history(@Query("type") type:String = "shop",@Query("page") page:Int):ApiResponse<MutableList<HistoryData>>

    /**
     * 获取收益流水
     */
    @GET("/api/balance/list")
    suspend fun balanceList(@Query("flow") flow:String = "all",@Query("page") page:Int):ApiResponse<MutableList<BalanceBean>>

    /**
     * 余额互转
     */
    @FormUrlEncoded
    @POST("/api/transfer.to")
    suspend fun transferTo(
        @Field("user_id") user_id:String,
        @Field("num") num:String,
        @Field("type") type:String,
        @Field("pay_pwd") pay_pwd:String
    ):ApiResponse<Any>
    /**
     * 获取团队信息
     */
    @GET("/api/team.info")
    suspend fun getTeamInfo():ApiResponse<TeamInfoBean>

    /**
     * 获取团队成员列表
     */
    @GET("/api/team.lists")
    suspend fun teamLists(@QueryMap map:HashMap<String,Any>):ApiResponse<MutableList<TeamUserBean>>

    /**
     * 获取转入比率
     */
    @GET("/api/transfer.rule")
    suspend fun getTransferRule():ApiResponse<TransferRuleBean>


    /**
     * 获取入账列表
     */
    @GET("/api/scoreLog")
    suspend fun coinList(
        @Query("type") type:String = "all",
        @Query("page") page:Int,
        @Query("category") category:String = "integral"
    ):ApiResponse<MutableList<CoinBean>>

    /**
     * 获取出账记录列表
     */
    @GET("/api/deduction/list")
    suspend fun dkList(
        @Query("flow") flow:String = "all",
        @Query("page") page:Int
    ):ApiResponse<MutableList<DkBean>>

    /**
     * 绑定微信
     */
    @GET("/api/bindWeChat")
    suspend fun bindWeChat(@Query("code") code:String):ApiResponse<EmptyData>

    /**
     * 上传文件
     */
    @Multipart
    @POST("https://upload.example/s_public/upload/file")
    suspend fun uploadFile(
        @Part("uptype") uptype: RequestBody,
        @Part part: MultipartBody.Part,
        @Part("safe") safe: RequestBody,
        @Part("key") key: RequestBody
    ): ApiResponse<UpLoadBean>


    /**
     * 上传md5
     */
    @FormUrlEncoded
    @POST("https://upload.example/s_public/upload/state")
    suspend fun checkMd5(@Field("safe") safe: Int = 0,@Field("key") key: String):ApiResponse<RegexBean>

    /**
     * 创建实名认证订单
     */
    @FormUrlEncoded
    @POST("/user/profile/authOrder")
    suspend fun createAuthOrder(@Field("price")price:String,@Field("pay_type")pay_type:String):ApiResponse<OrderBean>

    /**
     * 充值余额
     */
    @FormUrlEncoded
    @POST("/api/recharge.create")
    suspend fun createRecharge(@Field("money")price:String):ApiResponse<OrderBean>

    /**
     * 提交认证
     */
    @FormUrlEncoded
    @POST("/api/realname/success")
    suspend fun upLoadAuth(
        @Field("id_card") idcard: String,
        @Field("true_name") truename: String,
        @Field("order_no") orderNo: String,
        @Field("is_ok") isOk:Int,
        @Field("msg") errorMsg: String = ""
    ):ApiResponse<MutableList<EmptyData>>

    /**
     * 获取用户真实信息
     */
    @GET("/api/realname/get")
    suspend fun getRealNameInfo():ApiResponse<RealInfoBean>

    /**
     * 获取签名信息
     */
    @GET("/api/realname/sign")
    suspend fun getRealNameSign():ApiResponse<NonceBean>

    /**
     * 检查信息
     */
    @GET("/api/realname/check")
    suspend fun checkRealName(@Query("id_card")idcard: String,@Query("true_name")true_name:String):ApiResponse<AuthConfig>


    /**
     * 获取评价列表
     */
    @GET("/api/order/comment/list")
    suspend fun getCommentList(@QueryMap map: HashMap<String,Any>):ApiResponse<MutableList<CommentBean>>

    /**
     * 获取创建提现记录参数
     */
    @GET("/api/withdraw.setting")
    suspend fun getWithdrawSetting():ApiResponse<WithDrawSetBean>

    /**
     * 提交提现操作
     */
    @FormUrlEncoded
    @POST("/api/user/withdraw")
    suspend fun submitWithdraw(@FieldMap map:HashMap<String,Any>):ApiResponse<MutableList<EmptyData>>

    /**
     * 获取站内消息列表
     */
    @GET("/api/message.list")
    suspend fun getMessageList(@Query("page")page:Int):ApiResponse<MutableList<MsgBean>>

    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("/api/message.read")
    suspend fun readMessage(@Field("ids")ids:String):ApiResponse<MutableList<EmptyData>>

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("/api/message.delete")
    suspend fun deleteMessage(@Field("ids")ids:Int):ApiResponse<MutableList<EmptyData>>

    /*************************活动广告接口******************************/

    /**
     * 获取短信验证信息
     */
    @FormUrlEncoded
    @POST("/api/sendSmsSign")
    suspend fun sendSmsSign(@FieldMap map:HashMap<String,Any>):ApiResponse<MutableList<String>>

    /**
     * 获取签到配置信息
     */
    @GET("/api/leesign.info")
    suspend fun getSignInfo():ApiResponse<UserSignInfo>

    /**
     * LeeSign广告的申请
     */
    @GET("/api/leesign.apply")
    suspend fun applyLeeSign(@Query("id")id:String):ApiResponse<AddTaskBean>

    /**
     * 获取用户广告任务状态
     */
    @GET("/api/leesign.notifyx")
    suspend fun notifySign(
        @Query("adv_apply_id")adId:String,
        @Query("sign")sign:String):ApiResponse<MsgData>

    /**
     * 获取用户银行卡列表
     */
    @FormUrlEncoded
    @POST("/api/bank.list")
    suspend fun loadBankList(@Field("source")source:String = "android"):ApiResponse<MutableList<BankBean>>

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("/api/bank.add")
    suspend fun addBank(@FieldMap map:HashMap<String,Any>):ApiResponse<BankBean>

    /**
     * 创建代理
     */
    @FormUrlEncoded
    @POST("/api/agent.create")
    suspend fun createAgent(@FieldMap map:HashMap<String,Any>):ApiResponse<Any?>

}
