/*
 * Retrofit interface for a form-encoded POST to services/invite/sms. It sends the given map as
 * form fields plus a "contacts" field.
 */
package obfuscated

import app.lanravo.revamp.model.PostLikes
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InviteSmsApi {
    @FormUrlEncoded
    @POST("services/invite/sms")
    suspend fun sendInviteSms(@FieldMap headers: HashMap<String, String>, @Field(value = "contacts") contacts: String): retrofit2.Response<PostLikes>
}
