package obfuscated

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dismisses [userId] as admin of the channel, demotes the matching participant to subscriber
 * and publishes the updated participant details, or the failure, on the main thread.
 */
suspend fun AdminSectionViewModel.updateParticipantRole(userId: String) {
        when (val result = repository.dismissAdmin(channelId, userId)) {
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    publishLiveData.setValue(Resource2.Failure(result.error))
                }
            }
            is ApiResult.Success -> {
                // single throws unless exactly one participant has this id, so the list must
                // already hold the dismissed admin once.
                val participant = participants.single { it.id == userId }.withRole(MemberRole
                    .SUBSCRIBER)
                // The old entry goes before the demoted copy is added, keeping one entry per id;
                // the copy ends up last.
                participants.removeAll { it.id == userId }
                participants.add(participant)
                withContext(Dispatchers.Main) {
                    publishLiveData.setValue(Resource2.Success(buildParticipantDetails(participants)))
                }
            }
        }
    }
