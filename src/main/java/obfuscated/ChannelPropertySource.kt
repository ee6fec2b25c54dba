package obfuscated

import android.content.Context
import javax.inject.Inject

/**
 * The device's phone contacts (id, number, name), read from the contacts provider as ContactManager
 * reads them; the caller holds the READ_CONTACTS permission. A provider that answers nothing gives an
 * empty list. Written from its callers (ReferAndEarnBaseViewModel's contact fetch, ContactUploadCoroutine).
 */
class ChannelPropertySource @Inject constructor(private val context: Context) {

    fun getContacts(): List<ChannelProperty> = ContactManager(context).getPhoneContacts()
}
