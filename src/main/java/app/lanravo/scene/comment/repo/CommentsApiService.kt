/*
 * Declares the form-encoded POST endpoints for comments: sending, paged fetching, handle search,
 * deleting and liking. Each method only builds a Retrofit Call. Nothing is sent until the caller
 * enqueues or executes it. The matching callbacks in this package handle each reply.
 */
package app.lanravo.scene.comment.repo

import app.lanravo.scene.comment.model.CommentBaseResponseModel
import app.lanravo.scene.comment.model.CommentPostResponseModel
import app.lanravo.scene.comment.model.CommentResponseModel
import app.lanravo.scene.comment.model.UserHandleSearchResponseModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommentsApiService {

    /**
     * Posts a new comment; PostCommentCallback swaps the placeholder in the cache for the comment
     * the server returns.
     */
    @FormUrlEncoded
    @POST("expresso/comment.php")
    fun sendComments(
        @Field("userId") userId: String,
        @Field("trailId") trailId: String,
        @Field("lanraVoId") lanraVoId: String,
        @Field("lanraVoMessage") lanraVoMessage: String,
        @Field("chatId") chatId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("appVersion") appVersion: String
    ): Call<CommentPostResponseModel>

    /**
     * The repository passes the post id as lanraVoId and sends an empty nextToken for the first
     * page.
     */
    @FormUrlEncoded
    @POST("expresso/fetchComments.php")
    fun fetchUserComments(
        @Field("viewerId") viewerId: String,
        @Field("trailId") trailId: String,
        @Field("lanraVoId") lanraVoId: String,
        @Field("appVersion") appVersion: String,
        @Field("apiVersion") apiVersion: String,
        @Field("nextToken") nextToken: String
    ): Call<CommentResponseModel>

    /**
     * Looks up users by handle; SearchUserHandleCallback publishes the reply to the repository's
     * searchResults.
     */
    @FormUrlEncoded
    @POST("expresso/searchUserByHandle.php")
    fun searchUserByHandle(
        @Field("userId") userId: String,
        @Field("searchKey") searchKey: String
    ): Call<UserHandleSearchResponseModel>

    /**
     * The comment id goes out under the field name lanraVoMessagesId.
     */
    @FormUrlEncoded
    @POST("expresso/deleteResponse.php")
    fun deleteComment(@Field("lanraVoMessagesId") commentId: String): Call<CommentBaseResponseModel>


    /**
     * Posts a like on a comment to the trail endpoint; apiType and counter are passed through as
     * given.
     */
    @FormUrlEncoded
    @POST("expresso/api/trail/")
    fun postCommentsLike(
        @Field("userId") userId: String,
        @Field("apiType") apiType: String,
        @Field("trailId") trailId: String,
        @Field("counter") counter: String,
        @Field("commentId") commentId: String
    ): Call<CommentBaseResponseModel>
}
