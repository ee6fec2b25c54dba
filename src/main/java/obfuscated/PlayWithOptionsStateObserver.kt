package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The details screen's contacts-permission state (PlayWithOptionsViewModel.permissionState): granted invites
 * friends from the contacts, refused invites them by link; a failure shows its message.
 */
class PlayWithOptionsStateObserver(private val activity: GameDetailsActivity) : Observer<Resource2<Boolean>> {
    override fun onChanged(value: Resource2<Boolean>) {
        when (value) {
            is Resource2.Success -> if (value.data) activity.inviteFriends() else GameInviteLinkRequest.fetch(activity)
            is Resource2.Failure -> activity.showErrorToast(value.message.orEmpty())
            is Resource2.Error -> activity.showErrorToast(value.error.orEmpty())
            is Resource2.Loading -> Unit
        }
    }
}
