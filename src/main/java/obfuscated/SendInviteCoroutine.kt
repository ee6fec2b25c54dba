/*
 * Sends an SMS invite through the contacts repository. It reports the result in errorMessage on
 * the Main dispatcher: an empty Success when the call succeeds, or a Failure with the API error.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InviteContactViewModel.sendInvite(
    contactEntity: ContactEntity,
    channelName: String,
    channelLink: String,
    inviteSmsFeature: InviteSmsFeature,
) {
    // The request runs in the caller's context; only the errorMessage updates are switched to
    // Main.
    when (val dataResult = contactsRepository.sendInviteSms(contactEntity, channelName, channelLink, inviteSmsFeature)) {
        is ApiResult.Success -> {
            withContext(Dispatchers.Main) {
                errorMessage.value = Resource2.Success("")
            }
        }
        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                errorMessage.value = Resource2.Failure(dataResult.error)
            }
        }
    }
}
