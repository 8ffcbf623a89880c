package com.zalbelor.meiko

import com.zalbelor.meiko.bean.AddTaskResult
import com.zalbelor.meiko.bean.HomeData
import com.zalbelor.meiko.bean.HomePage
import com.zalbelor.meiko.bean.OrderNumberBean
import com.zalbelor.meiko.bean.PingBean
import com.zalbelor.meiko.bean.ProductBean
import com.zalbelor.meiko.bean.Result
import com.zalbelor.meiko.bean.TaskBoxBean
import com.zalbelor.meiko.bean.TaskListBean
import com.zalbelor.meiko.bean.TypeBean
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.bean.OrderBean
import com.alvotia.base.net.GsonRetrofitConverterFactory
import com.alvotia.base.net.HttpClientConfig
import com.alvotia.http.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend calls of the app module (main shell, task packages, group buying, day task).
 */
interface AppApi {

    /** The logged-in user. */
    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /** The server's settings for the app (notice, store address, pay rates, ...). */
    @GET("/api/config")
    suspend fun getConfig(): ApiResponse<ConfigBean>

    /** How many messages are unread. */
    @GET("/api/message.unread")
    suspend fun getUnReadNumber(): ApiResponse<Int>

    /** The user's orders counted by state. */
    @GET("/api/order/num")
    suspend fun getOrderNumber(): ApiResponse<OrderNumberBean>

    /** How many goods are in the cart. */
    @GET("/api/cart.num")
    suspend fun getCartNumber(): ApiResponse<Int>

    /** Binds the inviter whose id is [pid]; answers the user as it is then. */
    @FormUrlEncoded
    @POST("/api/user/bind_pid")
    suspend fun bindPid(@Field("pid") pid: String): ApiResponse<UserInfo>

    /** The head of the home page: categories and the flash sale. */
    @GET("/api/home.index")
    suspend fun getHomeData(): ApiResponse<HomeData>

    /** The home page's goods whose name holds [keyword] (empty: all), page by page. */
    @GET("/api/home.goods")
    suspend fun getHomeGoods(@Query("page") page: Int, @Query("keyword") keyword: String): ApiResponse<HomePage>

    /** The task boxes on sale. */
    @GET("/api/task.boxes")
    suspend fun loadTaskBoxes(): ApiResponse<List<TaskBoxBean>>

    /** An unpaid order of [number] boxes [boxId], delivering goods [goodId] to [addressId]. */
    @FormUrlEncoded
    @POST("/api/task.createOrder")
    suspend fun createOrder(
        @Field("box_id") boxId: Int,
        @Field("number") number: Int,
        @Field("address_id") addressId: Int,
        @Field("goods_id") goodId: Int
    ): ApiResponse<OrderBean>

    /** My task packages, page by page (page). */
    @GET("/api/task.list")
    suspend fun getTaskList(@QueryMap map: HashMap<String, Any?>): ApiResponse<List<TaskListBean>>

    @GET("/api/ping.types")
    suspend fun getPingTypeList(@QueryMap map: HashMap<String, Any>): ApiResponse<List<PingBean>>

    @GET("/api/pt.banner")
    suspend fun bannerList(@Query("category_id") categoryId: Int): ApiResponse<List<AdvActionBean>>

    /** The product types of goods category [categoryId]. */
    @GET("/api/pt.types")
    suspend fun productTypes(@Query("category_id") categoryId: Int): ApiResponse<List<TypeBean>>

    /** Group-buying goods, page by page (page, class_id, category_id; 0 filters nothing). */
    @GET("/api/pt.goods")
    suspend fun getPtGoodsList(@QueryMap map: HashMap<String, Any>): ApiResponse<List<ProductBean>>

    /** Today's tasks and their progress. */
    @GET("/api/daytask.list")
    suspend fun dayTasks(): ApiResponse<Result>

    /** Takes up day task [id] (or goes on with it). */
    @GET("/api/daytask.apply")
    suspend fun applyDayTask(@Query("id") id: String): ApiResponse<AddTaskResult>
}

class ApiHolder : HttpClientConfig() {

    private val api: AppApi by lazy { create(AppApi::class.java, GsonRetrofitConverterFactory.createDefault()) }

    fun service(): AppApi = api

    fun apiService(): AppApi = api

    companion object {
        val instance: ApiHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHolder() }
    }
}
