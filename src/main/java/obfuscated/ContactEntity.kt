package obfuscated

import androidx.databinding.ObservableBoolean

/**
 * A phone contact as the invite lists show it (chat add-members, game invite, friends): id, name,
 * number and whether the number is on WhatsApp, which picks the invite channel of the row.
 * isInvited turns on once an invite went out from the row. Written from its callers
 * (InviteContactViewModel, ContactListAdapter and the screens that build one).
 */
data class ContactEntity(
    val contactId: String,
    val contactName: String,
    val phoneNumber: String,
    val isWhatsApp: Boolean
) {
    var isInvited: Boolean = false
    val labelVisibility = ObservableBoolean()
    val valueVisibility = ObservableBoolean()
    val countVisibility = ObservableBoolean()
}
