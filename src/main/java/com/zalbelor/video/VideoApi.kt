/*
 * Declares the Retrofit endpoints for the video feed, its comments, follows and likes, plus the
 * daily task calls; each method suspends and returns the server's ApiResponse wrapper around a
 * typed payload. VideoNetwork builds the implementation with a Gson converter, so the bean classes
 * must match the JSON field names.
 */
package com.zalbelor.video

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.zalbelor.video.bean.CommentBean
import com.zalbelor.video.bean.FollowBean
import com.zalbelor.video.bean.LikeBean
import com.zalbelor.video.bean.ReleaseBean
import com.zalbelor.video.bean.TaskConfig
import com.zalbelor.video.bean.TaskResult
import com.zalbelor.video.bean.VideoInfoBean
import com.zalbelor.video.bean.VideoTypeBean
import com.alvotia.http.ApiResponse

import java.util.HashMap

interface VideoApi {

    @GET("/api/daytask.finish")
    suspend fun finishDayTask(): ApiResponse<TaskConfig>

    /**
     * Every map entry becomes its own query parameter, so the caller chooses the filters and
     * paging.
     */
    @GET("/api/video.list")
    suspend fun getVideoList(@QueryMap hashMap: HashMap<String, Any>): ApiResponse<List<VideoInfoBean>>

    @GET("/api/friend.delete")
    suspend fun deleteVideo(@Query("id") id: Int): ApiResponse<Any>

    @GET("/api/friend.like")
    suspend fun likeVideo(@Query("id") id: Int): ApiResponse<LikeBean>

    @GET("/api/friend.follow")
    suspend fun followUser(@Query("follow_user_id") id: Int): ApiResponse<FollowBean>

    /**
     * FieldMap requires FormUrlEncoded; each map entry is sent as a form field in the POST body.
     */
    @FormUrlEncoded
    @POST("/api/friend.create")
    suspend fun publishVideo(@FieldMap hashMap: HashMap<String, Any>): ApiResponse<ReleaseBean>

    @GET("/api/friend.getTypes")
    suspend fun getVideoTypes(): ApiResponse<List<VideoTypeBean>>

    /**
     * Comments come back one page at a time for a single video id.
     */
    @GET("/api/friend.comments")
    suspend fun getComments(
        @Query("id") videoId: Int,
        @Query("page") page: Int
    ): ApiResponse<List<CommentBean>>

    @GET("/api/friend.cLike")
    suspend fun likeComment(@Query("id") id: Int): ApiResponse<LikeBean>

    @GET("/api/friend.cDelete")
    suspend fun deleteComment(@Query("id") id: Int): ApiResponse<CommentBean>

    /**
     * video_id has a default, so calls tied to no video can leave it out.
     */
    @GET("/api/daytask.notifyx")
    suspend fun saveDayStatus(
        @Query("day_task_apply_id") day_task_apply_id: String,
        @Query("sign") sign: String,
        @Query("video_id") video_id: String=""
    ): ApiResponse<TaskResult>

    @FormUrlEncoded
    @POST("/api/friend.comment")
    suspend fun addComment(
        @Field("friend_id") friend_id: Int,
        @Field("p_id") p_id: Int,
        @Field("content") content: String
    ): ApiResponse<CommentBean>
}
