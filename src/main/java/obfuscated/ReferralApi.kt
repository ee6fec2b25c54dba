/*
 * Declares a Retrofit suspend GET call that fetches an invite link response for a user id
 * substituted into the path.
 */
package obfuscated

import app.lanravo.scene.rewards.invite.InviteLinkResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ReferralApi {

    @GET("https://rewards-api.example/api/v1/milestones/referral/{userId}")
    suspend fun fetchInviteLink(@Path("userId") userId: String): InviteLinkResponse

}
