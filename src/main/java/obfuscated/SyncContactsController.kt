/*
 * Starts the friends landing vernaculars fetch on the IO dispatcher, but only while the contact
 * permission CTA flag is unset or false.
 */
package obfuscated

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncContactsController @Inject constructor(val fetcher: FriendsLandingVernacularsFetcher) {

    fun syncContacts() {
        if (!fetcher.sharedPreferenceHelper.getBoolean("IS_CONTACT_PERMISSION_CTA_CLICKED", false)) {
            // A fresh CoroutineScope is used, so no caller's scope ever cancels this fetch.
            CoroutineScope(Dispatchers.IO).launch { fetcher.fetchFriendsLandingVernaculars() }
        }
    }
}
