package obfuscated

import app.lanravo.scene.referral.data.model.MilestoneConfigEntity
import app.lanravo.scene.referral.data.model.MilestoneConfigRequest
import app.lanravo.scene.referral.data.model.NotInvitedContactEntity
import app.lanravo.scene.referral.data.model.ReferralLinkEntity
import app.lanravo.scene.referral.data.model.ReferralStatusEntity
import app.lanravo.scene.referral.data.model.ReferralStatusRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The rewards service's refer-and-earn endpoints (absolute URLs override the client's base URL, as
 * in ReferralApi, whose referral-link path this shares). Written from its caller (InviteRepository)
 * and the request/response entities of app.lanravo.scene.referral.data.model.
 */
interface ReferAndEarnApiService {

    @GET("https://rewards-api.example/api/v1/milestones/referral/{userId}")
    suspend fun getReferralLink(@Path("userId") userId: String): ReferralLinkEntity

    @POST("https://rewards-api.example/api/v1/milestones/config")
    suspend fun getMilestoneConfig(@Body request: MilestoneConfigRequest): MilestoneConfigEntity

    @POST("https://rewards-api.example/api/v1/milestones/referral/status")
    suspend fun getReferralStatus(@Body request: ReferralStatusRequest): ReferralStatusEntity

    /** Sends the user's contacts; answers those not invited yet. */
    @POST("https://rewards-api.example/api/v1/milestones/referral/contacts/{userId}")
    suspend fun getNotInvitedContacts(
        @Path("userId") userId: String,
        @Body contacts: List<NotInvitedContactEntity>
    ): List<NotInvitedContactEntity>
}
