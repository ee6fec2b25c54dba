package obfuscated

import android.content.Context
import android.provider.ContactsContract
import javax.inject.Inject

/**
 * The contacts the invite screen (InviteFriendsActivity) lists, read from the device's contacts
 * provider: every phone number, and the numbers of the WhatsApp account, which the screen marks as
 * WhatsApp contacts. Written from its caller; the screen calls both off the main thread, after the
 * READ_CONTACTS permission is granted. A provider that answers nothing gives an empty list.
 */
class ContactManager @Inject constructor(private val context: Context) : PlaybackCallback {

    fun getPhoneContacts(): List<ChannelProperty> = readPhones(null, null)

    fun getServerContacts(): List<ChannelProperty> =
        readPhones("${ContactsContract.RawContacts.ACCOUNT_TYPE} = ?", arrayOf("com.whatsapp"))

    private fun readPhones(selection: String?, args: Array<String>?): List<ChannelProperty> {
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        val contacts = ArrayList<ChannelProperty>()
        val phones = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        context.contentResolver.query(phones, columns, selection, args, columns[2])?.use {
            while (it.moveToNext()) {
                val name = it.getString(2).orEmpty()
                contacts.add(ChannelProperty(it.getString(0).orEmpty(), it.getString(1).orEmpty(), name, false))
            }
        }
        return contacts
    }
}
