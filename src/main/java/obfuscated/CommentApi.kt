/*
 * Retrofit declarations for form-encoded POST calls that fetch, post and delete comments, update a
 * trail counter and search users by handle. Every field goes out as a string, so callers convert
 * numbers and coordinates before calling. Each method returns a Retrofit Call that does nothing
 * until the caller executes or enqueues it.
 */
package obfuscated

import app.lanravo.scene.comment.model.CommentBaseResponseModel
import app.lanravo.scene.comment.model.CommentPostResponseModel
import app.lanravo.scene.comment.model.CommentResponseModel
import app.lanravo.scene.comment.model.UserHandleSearchResponseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommentApi {
    /**
     * Pages through comments, with nextToken passed back from the previous page. The current
     * user's id goes out as the viewerId field.
     */
    @POST("expresso/fetchComments.php")
    @FormUrlEncoded
    fun fetchComments(
        @Field("viewerId") userId: String,
        @Field("trailId") trailId: String,
        @Field("lanraVoId") lanraVoId: String,
        @Field("appVersion") appVersion: String,
        @Field("apiVersion") apiVersion: String,
        @Field("nextToken") nextToken: String
    ): retrofit2.Call<CommentResponseModel>

    /**
     * The post id goes out as the lanraVoId field, and coordinates are sent as strings.
     */
    @POST ("expresso/comment.php")
    @FormUrlEncoded
    fun postComment(
            @Field("userId") userId: String,
            @Field("trailId") trailId: String,
            @Field("lanraVoId") postId: String,
            @Field("lanraVoMessage") commentMsg: String,
            @Field("chatId") chatId: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String,
            @Field("appVersion") appVersion: String
    ): retrofit2.Call<CommentPostResponseModel>

    /**
     * Unlike the other calls, this posts to a directory path instead of a .php script. The counter
     * and commentId values are sent as strings.
     */
    @POST("expresso/api/trail/")
    @FormUrlEncoded
    fun updateTrailCounter(
        @Field("userId") userId: String,
        @Field("apiType") apiType: String,
        @Field("trailId") trailId: String,
        @Field("counter") counter: String,
        @Field("commentId") commentId: String
    ): retrofit2.Call<CommentBaseResponseModel>

    /**
     * The comment is identified only by its lanraVoMessagesId field.
     */
    @POST ("expresso/deleteResponse.php")
    @FormUrlEncoded
    fun deleteComment(
        @Field("lanraVoMessagesId") lanraVoMessagesId: String
    ): retrofit2.Call<CommentBaseResponseModel>

    /**
     * Sends the searching user's id together with the typed handle text as searchKey.
     */
    @POST("expresso/searchUserByHandle.php")
    @FormUrlEncoded
    fun searchUserByHandle(@Field("userId") userId: String, @Field("searchKey") searchKey: String): retrofit2.Call<UserHandleSearchResponseModel>
}
