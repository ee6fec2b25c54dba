/*
 * Makes a channel participant an admin through the repository and publishes the updated
 * participant details or the error to promoteResult on the main thread.
 */
package obfuscated

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Promotes participant to be admin of the channel
 *
 * @param userId id of the user to be promoted as admin
 */
suspend fun AdminSectionViewModel.promoteToAdmin(userId: String) {
    val response = repository.makeAdmin(channelId = channelId, userId = userId)
    when (response) {
        is ApiResult.Success -> {
            // single throws unless participants holds exactly one entry with this id.
            val promotedUser = participants.single { it.id == userId }
                .withRole(MemberRole.ADMIN)
            // The old entry is removed and the updated one appended, so the promoted user moves to
            // the end of the list.
            participants.removeAll { it.id == userId }
            participants.add(promotedUser)
            val participantDetails = buildParticipantDetails(participants)
            withContext(Dispatchers.Main) {
                promoteResult.value = Resource2.Success(participantDetails)
            }
        }
        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                promoteResult.value = Resource2.Failure(response.error)
            }
        }
    }
}
