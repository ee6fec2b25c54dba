/*
 * Fetches an invite link through the view model's repository and publishes a Share state that
 * carries the link and the chosen contact. If the fetch throws, it publishes Failed instead.
 */
package obfuscated

import app.lanravo.scene.rewards.invite.InviteLinkVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obfuscated.InviteLinkUiState.Failed
import obfuscated.InviteLinkUiState.Share

class SendInviteLinkAction(
    private val vm: InviteLinkVm,
    private val contactNumber: String,
    private val contactName: String
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            try {
                val inviteLink = vm.repository.fetchInviteLink()
                withContext(Dispatchers.Main) {
                    vm.mutableUiState.value = Share(inviteLink, contactNumber, contactName)
                }
            } catch (e: Exception) {
                e.message
                // Every exception from the fetch ends up here as the Failed state. postValue can
                // be called from any thread.
                vm.mutableUiState.postValue(Failed)
            }
        }
    }
}
