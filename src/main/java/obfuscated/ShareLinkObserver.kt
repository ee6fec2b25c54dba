package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The details screen's chat sign-in (UserAuthViewModel.authResult): the loader shows while it runs; once signed
 * in, the friends are invited by link (the invite sheet); a failure shows its message. [kind] is the case of the
 * observer dispatcher this was split from.
 */
class ShareLinkObserver(private val activity: GameDetailsActivity, val kind: Int) : Observer<Resource2<String>> {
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
