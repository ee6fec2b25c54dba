package app.lanravo.scene.rewards.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.InviteLinkRepo
import obfuscated.InviteLinkUiState
import obfuscated.SendInviteLinkAction

@HiltViewModel
class InviteLinkVm @Inject constructor(val repository: InviteLinkRepo) : ViewModel() {

    val mutableUiState = MutableLiveData<InviteLinkUiState>()
    /**
     * Same instance as mutableUiState, typed mutable, so callers holding uiState can also set
     * values.
     */
    val uiState: MutableLiveData<InviteLinkUiState> = mutableUiState

    /** Fetches the invite link for one contact and publishes it as a Share state (SendInviteLinkAction). */
    fun sendInviteLink(contactNumber: String?, contactName: String?) {
        viewModelScope.launch {
            SendInviteLinkAction(this@InviteLinkVm, contactNumber.orEmpty(), contactName.orEmpty()).run()
        }
    }

    fun fetchInviteLink() {
        // Loads the invite link and publishes the result as UI state
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed;
            // clearing the ViewModel cancels it.
            mutableUiState.value = repository.getInviteLink()
        }
    }
}
