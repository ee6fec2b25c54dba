package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The details screen's contact sync (InviteContactViewModel.syncState): the loader shows while it runs; once
 * the contacts are synced the contacts invite screen opens; a failure shows its message. [kind] is the case of
 * the observer dispatcher this was split from.
 */
class ContactPermissionObserver(private val activity: GameDetailsActivity, val kind: Int) : Observer<Resource2<*>> {
    override fun onChanged(value: Resource2<*>) {
        when (value) {
            is Resource2.Loading -> activity.showProgressDialog()
            is Resource2.Success -> {
                activity.progressDialog.dismiss()
                activity.openInviteContacts()
            }
            is Resource2.Failure -> activity.showErrorToast(value.message.orEmpty())
            is Resource2.Error -> activity.showErrorToast(value.error.orEmpty())
        }
    }
}
