/*
 * Trims and lowercases the query before searching contacts. English locale rules keep the
 * lowercasing independent of the device's language.
 */
package obfuscated

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity
import java.util.Locale

class InviteContactQueryLambda(private val activity: FriendsInviteContactsActivity) : suspend (CharSequence?) -> Unit {
  override suspend fun invoke(p1: CharSequence?) {
    activity.contactsViewModel.searchContacts(
        p1.toString().trim().lowercase(Locale.ENGLISH))
  }

}
