package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The details screen's chat join (UserAuthViewModel.joinResult): the loader shows while it runs; once joined,
 * the friends are invited by link (the invite sheet); a failure shows its message.
 */
class JoinAndPlayObserver(private val activity: GameDetailsActivity) : Observer<Resource2<String>> {
    override fun onChanged(value: Resource2<String>) {
        when (value) {
            is Resource2.Loading -> activity.showProgressDialog()
            is Resource2.Success -> {
                activity.progressDialog.dismiss()
                GameInviteLinkRequest.fetch(activity)
            }
            is Resource2.Failure -> activity.showErrorToast(value.message.orEmpty())
            is Resource2.Error -> activity.showErrorToast(value.error.orEmpty())
        }
    }
}
