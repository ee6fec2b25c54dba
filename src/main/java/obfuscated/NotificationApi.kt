/*
 * Retrofit interface that POSTs the user id, last token, type and API version as form fields to a
 * paginated notification endpoint, returning a Call of NotificationResponse.
 */
package obfuscated

import app.lanravo.scene.notification.NotificationResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationApi {

    @FormUrlEncoded
    @POST("expresso/fetchAllPaginatedNotifications.php")
    fun fetchNotifications(
        @Field("userId") userId: String,
        @Field("lastToken") lastToken: String,
        @Field("type") type: String,
        @Field("apiVersion") apiVersion: String
    ): Call<NotificationResponse>
}
