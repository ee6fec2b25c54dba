package obfuscated

import app.lanravo.scene.chat.ChatModels.BaseResponse
import app.lanravo.scene.chat.ChatModels.InviteContactChatData
import app.lanravo.scene.chat.ChatModels.InviteContactRequest
import javax.inject.Inject
import retrofit2.await

/**
 * The contacts of the invite screens: the device contacts go to the server through dataSource
 * (which records the last sync time in preferences), and an SMS invite to a contact goes out
 * through the chat API with the channel's name and link. Written from its callers
 * (InviteContactViewModel, its invite coroutine) and the Hilt graph's constructor call.
 */
class ContactsRepository @Inject constructor(
    private val client: ChatApi,
    val dataSource: ContactSyncRepository,
    val preferences: SharedPreferenceHelper,
) {

    suspend fun sendInviteSms(
        contactEntity: ContactEntity,
        channelName: String,
        channelLink: String,
        inviteSmsFeature: InviteSmsFeature,
    ): ApiResult<BaseResponse> {
        return try {
            val request = InviteContactRequest(
                contact = contactEntity.phoneNumber,
                data = InviteContactChatData(channelName, channelLink, preferences.getString("KEY_LANGUAGE_ID", "")),
                feature = inviteSmsFeature.name.lowercase()
            )
            val response = client.inviteContacts("https://chat.app.example/v2/inviteContacts", request).await()
            if (response.isSuccess) ApiResult.Success(response) else ApiResult.Failure("Error in sending invite")
        } catch (ex: Exception) {
            ApiResult.Failure("Error in sending invite: ${ex.message}")
        }
    }
}
