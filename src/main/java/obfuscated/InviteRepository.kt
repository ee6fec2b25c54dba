package obfuscated

import app.lanravo.scene.referral.data.model.InviteTaskEntity
import app.lanravo.scene.referral.data.model.InviteTaskModel
import app.lanravo.scene.referral.data.model.InvitedDetails
import app.lanravo.scene.referral.data.model.InvitedUserState
import app.lanravo.scene.referral.data.model.MilestoneConfigRequest
import app.lanravo.scene.referral.data.model.MilestoneConfigResponse
import app.lanravo.scene.referral.data.model.MilestoneSteps
import app.lanravo.scene.referral.data.model.MilestoneTask
import app.lanravo.scene.referral.data.model.NotInvitedContactEntity
import app.lanravo.scene.referral.data.model.NotInvitedContactInfo
import app.lanravo.scene.referral.data.model.ReferralLinkResponse
import app.lanravo.scene.referral.data.model.ReferralStatusRequest
import app.lanravo.scene.referral.data.model.ReferralStatusResponse
import javax.inject.Inject

/**
 * The refer-and-earn screen's data: each call goes to the rewards service and comes back as an
 * ApiResult, the service's entities turned into the screen's models; a failed call (network error
 * or error status) is a Failure with its message. Written from its callers (the fetch jobs of
 * ReferAndEarnBaseViewModel) and the graph that builds it over ReferAndEarnApiService.
 */
class InviteRepository @Inject constructor(private val api: ReferAndEarnApiService) {

    suspend fun getReferralLink(userId: String): ApiResult<ReferralLinkResponse> =
        call { ReferralLinkResponse(api.getReferralLink(userId).link) }

    suspend fun getMilestoneConfig(request: MilestoneConfigRequest): ApiResult<MilestoneConfigResponse> = call {
        val entity = api.getMilestoneConfig(request)
        MilestoneConfigResponse(
            entity.message, entity.milestoneId, entity.status,
            MilestoneSteps(
                MilestoneTask(entity.steps.task1.reward, entity.steps.task1.stepName),
                MilestoneTask(entity.steps.task2.reward, entity.steps.task2.stepName)
            ),
            entity.totalAmount, entity.userId
        )
    }

    suspend fun getReferralStatus(request: ReferralStatusRequest): ApiResult<ReferralStatusResponse> = call {
        val entity = api.getReferralStatus(request)
        ReferralStatusResponse(entity.invitedDetails.map {
            InvitedDetails(
                it.invitedId, it.invitedUserCreatedAt, it.invitedUserId, it.invitedUserImage, it.invitedUserName,
                it.invitedUserPhone, it.invitedUserEmail,
                InvitedUserState(task(it.invitedUserState.task1), task(it.invitedUserState.task2), it.invitedUserState.userId),
                it.invitedUserStatus
            )
        }, entity.message, entity.status, entity.userId)
    }

    /** The contacts (name and number) of the given list that the user has not invited yet. */
    suspend fun fetchNotInvitedContacts(userId: String, contacts: List<ChannelProperty>): ApiResult<List<NotInvitedContactInfo>> = call {
        api.getNotInvitedContacts(userId, contacts.map { NotInvitedContactEntity(it.contactName, it.phoneNumber) })
            .map { NotInvitedContactInfo(it.contactName, it.contactPhone) }
    }

    private fun task(entity: InviteTaskEntity) = InviteTaskModel(entity.completed, entity.completedAt, entity.name, entity.reward)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try {
            ApiResult.Success(block())
        } catch (e: Exception) {
            ApiResult.Failure(e.message)
        }
}
