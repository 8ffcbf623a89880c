/*
 * Declares the Retrofit endpoints for the goods catalogue, cart, orders, refunds and merchant
 * profile, with each call returning an ApiResponse wrapped around a bean type. GET calls pass
 * their inputs as query parameters. POST calls send either a serialized @Body object or form
 * fields, and form fields need @FormUrlEncoded. GoodsClient turns this interface into a live
 * implementation, so callers reach it only through GoodsClient.api.
 */
package com.shop.goods

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.zalbelor.goods.bean.ActionBean
import com.zalbelor.goods.bean.BlendConfigBean
import com.zalbelor.goods.bean.CarCalculateBean
import com.zalbelor.goods.bean.CarResponseBean
import com.zalbelor.goods.bean.CommentBean
import com.zalbelor.goods.bean.CommentPostBean
import com.zalbelor.goods.bean.CommitResponseBean
import com.zalbelor.goods.bean.CompanyBean
import com.zalbelor.goods.bean.CourierBean
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.MakeSurePostBean
import com.zalbelor.goods.bean.OrderBean
import com.zalbelor.goods.bean.OrderCommentDataBean
import com.zalbelor.goods.bean.OrderDetailBean
import com.zalbelor.goods.bean.OrderResponseBean
import com.zalbelor.goods.bean.PostBodyBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.bean.PostCarBean
import com.zalbelor.goods.bean.PostCommitCarBean
import com.zalbelor.goods.bean.RefundBean
import com.zalbelor.goods.bean.RefundDetailBean
import com.zalbelor.goods.bean.SearchPage
import com.zalbelor.goods.bean.ShopAuthBean
import com.zalbelor.goods.bean.ShopInfoBean
import com.zalbelor.goods.bean.StoreDetailInfo
import com.zalbelor.goods.bean.TreeOrderStatus
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.entity.EmptyData
import com.alvotia.http.ApiResponse
import java.util.HashMap

/**
 * Every method is suspend, so it must be called from a coroutine, and Retrofit builds the
 * implementation from the annotations alone.
 */
interface GoodsApi {

    /**
     * 商品分类标题
     */
    @GET("/api/goods_classes")
    suspend fun getGoodsClasses(): ApiResponse<List<FirstNode>>

    /**
     * 商品列表
     */
    @GET("/api/product/search")
    suspend fun searchGoods(@QueryMap map:HashMap<String,Any>): ApiResponse<SearchPage>

    /**
     * 搜索
     */
    @POST("api/goods/search/all")
    @FormUrlEncoded
    suspend fun searchAllGoods(@FieldMap map:HashMap<String,Any>): ApiResponse<SearchPage>

    /**
     * 商品详情
     */
    @GET("/api/product/detail")
    suspend fun getGoodsDetail(@Query("id") id:Int): ApiResponse<GoodsDetailBean>

    /**
     * 商品收藏，取消收藏
     */
    @GET("/api/favorites")
    suspend fun toggleFavorite(@Query("id") id:Int,@Query("type") type:String): ApiResponse<ActionBean>

    /**
     * 商品评论
     */
    @GET("/api/goods/comment")
    suspend fun getGoodsComments(@Query("id") id:Int,@Query("page") page:Int,@Query("keyword") keyword:String): ApiResponse<List<CommentBean>>

    /**
     * 默认地址
     */
    @GET("/api/address/get/default")
    suspend fun getDefaultAddress(): ApiResponse<AddressBean>

    /**
     * 购物车列表
     */
    @GET("/api/list.card")
    suspend fun listCart(@Query("page") page:Int): ApiResponse<CarResponseBean>

    /**
     * 购物车结算
     */
    @GET("/api/settlement.card")
    suspend fun settleCart(@Query("cart_ids") cart_ids:String,@Query("address_id") address_id:String=""): ApiResponse<List<CommitResponseBean>>

    /**
     * 确认商品
     */
    @POST("/api/order/create")
    suspend fun createOrder(@Body bean:MakeSurePostBean): ApiResponse<OrderBean>

    /**
     * 购物车点选商品
     */
    @POST("/api/select.card")
    suspend fun selectCart(@Body bean:PostCarBean): ApiResponse<CarCalculateBean>

    /**
     * 新增购物车
     */
    @POST("/api/add.card")
    suspend fun addCart(@Body bean:PostBodyBean): ApiResponse<List<EmptyData>>

    /**
     * 删除购物车
     */
    @GET("/api/destroy.card")
    suspend fun removeCart(@Query("cart_ids") cart_ids:String): ApiResponse<List<EmptyData>>


    /**
     * The review is sent as a serialized body, not as form fields.
     */
    @POST("/api/add.comments")
    suspend fun addComment(@Body bean: CommentPostBean): ApiResponse<List<EmptyData>>

    /**
     * Returns a single CommitResponseBean, while settleCart returns a list of them.
     */
    @POST("/api/order/before")
    suspend fun prepareOrder(@Body bean:PostBodyBeanNew): ApiResponse<CommitResponseBean>

    /**
     * Returns a list of OrderBean, unlike createOrder, which returns one.
     */
    @POST("/api/order/cart_create")
    suspend fun createCartOrder(@Body bean: PostCommitCarBean): ApiResponse<List<OrderBean>>

    /**
     * Both the status filter and the page number go into the query string.
     */
    @GET("/api/order/list")
    suspend fun listOrders(@Query("order_status") order_status: Int, @Query("page")page: Int): ApiResponse<List<OrderResponseBean>>

    @FormUrlEncoded
    @POST("/api/order/cancel")
    suspend fun cancelOrder(@Field("order_id") id: Int): ApiResponse<List<EmptyData>>

    /**
     * Sends the same single order_id form field as cancelOrder.
     */
    @FormUrlEncoded
    @POST("/api/order/confirm")
    suspend fun confirmOrder(@Field("order_id") id: Int): ApiResponse<List<EmptyData>>

    /**
     * The query key here is id, not the order_id used by the other order calls.
     */
    @GET("/api/order/info")
    suspend fun getOrderDetail(@Query("id") id: Int): ApiResponse<OrderDetailBean>

    /**
     * The order is selected through the order_id query key.
     */
    @GET("/api/order/product")
    suspend fun getOrderProduct(@Query("order_id") orderId:Int): ApiResponse<TreeOrderStatus>

    /**
     * This call is keyed by goods id rather than by order id.
     */
    @GET("/api/order/comment/goods")
    suspend fun getOrderCommentGoods(@Query("goods_id")goodsId:Int): ApiResponse<OrderCommentDataBean>

    /**
     * Takes no parameters.
     */
    @GET("/api/refund/courier_company")
    suspend fun getCourierCompanies(): ApiResponse<List<CompanyBean>>

    /**
     * The refund type is passed as a string query value.
     */
    @GET("/api/refund/tips")
    suspend fun getRefundTips(@Query("type") type:String): ApiResponse<RefundBean>

    /**
     * All seven fields are non-null Kotlin types, so each is always sent, even as an empty string.
     * Images and amount are single strings, so the caller must format them before the call.
     */
    @FormUrlEncoded
    @POST("/api/refund/apply")
    suspend fun applyRefund(@Field("order_id") order_id: Int,
                            @Field("goods_status") goods_status: Int,
                            @Field("refund_type") refund_type: Int,
                            @Field("refund_remark") refund_remark: String,
                            @Field("images") images: String,
                            @Field("amount") amount: String,
                            @Field("supplement") supplement: String
                            ): ApiResponse<String>

    /**
     * Sends the return shipment's tracking number and courier code as form fields.
     */
    @FormUrlEncoded
    @POST("/api/refund/delivery")
    suspend fun submitRefundDelivery(@Field("order_id") id: Int,
                                     @Field("delivery_no") deliveryNo: String,
                                     @Field("delivery_code")code: String): ApiResponse<String>
    /**
     * Like refundOrder and remindOrder, this posts only the order_id form field.
     */
    @FormUrlEncoded
    @POST("/api/order/delete")
    suspend fun deleteOrder(@Field("order_id") id: Int): ApiResponse<List<EmptyData>>

    /**
     * The order is identified by its id alone, with no reason or amount fields, unlike
     * applyRefund.
     */
    @FormUrlEncoded
    @POST("/api/order/refund")
    suspend fun refundOrder(@Field("order_id") id: Int): ApiResponse<List<EmptyData>>


    /**
     * Posts only the order_id form field.
     */
    @FormUrlEncoded
    @POST("/api/order/remind")
    suspend fun remindOrder(@Field("order_id") id: Int): ApiResponse<List<EmptyData>>

    /**
     * The refund is looked up by the order id in the query string.
     */
    @GET("/api/refund/detail")
    suspend fun getRefundDetail(@Query("order_id") orderId: Int): ApiResponse<RefundDetailBean>

    /**
     * Posts order_id as a form field, and the declared result type is SearchPage.
     */
    @FormUrlEncoded
    @POST("/api/refund/confirm")
    suspend fun confirmRefund(@Field("order_id") orderId: Int): ApiResponse<SearchPage>

    /**
     * Needs both the courier tracking number and the order id.
     */
    @GET("/api/order/logistics")
    suspend fun getOrderLogistics(@Query("courier_number") courierNo: String,@Query("order_id") orderId: Int): ApiResponse<CourierBean>

    /**
     * Takes no parameters.
     */
    @GET("/api/merch/info")
    suspend fun getShopInfo():ApiResponse<ShopInfoBean>

    @FormUrlEncoded
    @POST("/api/merch/apply")
    suspend fun applyMerch(@FieldMap map: HashMap<String,Any>):ApiResponse<ShopAuthBean>

    /**
     * The store id is a String here, while the other id parameters are Int.
     */
    @GET("/api/store/info")
    suspend fun getStoreInfo(@Query("id") storeId: String):ApiResponse<StoreDetailInfo>

    /**
     * Takes the same form-map shape as applyMerch but returns a String.
     */
    @FormUrlEncoded
    @POST("/api/merch/edit")
    suspend fun editMerch(@FieldMap map: HashMap<String,Any>):ApiResponse<String>

    /**
     * Returns the same GoodsDetailBean type as getGoodsDetail, but from a different path.
     */
    @GET("/api/goods/info")
    suspend fun getGoodsInfo(@Query("id")goodsId:Int):ApiResponse<GoodsDetailBean>

    /**
     * The query key is camelCase orderId, unlike the snake_case keys elsewhere.
     */
    @GET("/api/goods/get_blend_info")
    suspend fun getBlendInfo(@Query("orderId") blendOrderId: String):ApiResponse<BlendConfigBean>

}
