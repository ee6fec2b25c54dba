package obfuscated

import android.content.Context
import android.provider.ContactsContract
import javax.inject.Inject

/**
 * The device's phone contacts (id, number, name), read from the contacts provider; the caller holds
 * the READ_CONTACTS permission. A provider that answers nothing gives an empty list. Written from its
 * callers (ReferAndEarnBaseViewModel's contact fetch, ContactUploadCoroutine).
 */
class ChannelPropertySource @Inject constructor(private val context: Context) {

    fun getContacts(): List<ChannelProperty> {
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        val contacts = ArrayList<ChannelProperty>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )?.use {
            while (it.moveToNext()) {
                contacts.add(ChannelProperty(it.getString(0).orEmpty(), it.getString(1).orEmpty(), it.getString(2).orEmpty(), false))
            }
        }
        return contacts
    }
}
