package app.lanravo.scene.friends

import app.lanravo.R
import obfuscated.ContactCache
import obfuscated.ContactEntity
import obfuscated.ContactListAdapter
import obfuscated.ContactShareUtils
import obfuscated.DeviceInfo4

/**
 * A contact's WhatsApp invite on the Friends page (written from FriendsFragment, which runs it after the
 * sign-in check): the invite message with the user's link goes to the contact, who is then shown as invited.
 * As the invite sheet's contacts page sends it.
 */
class InviteContactAction(private val fragment: FriendsFragment, private val contact: ContactEntity) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        val message = fragment.requireContext().getString(R.string.friends_feed_invite_message)
            .replace("{message_deep_link}", "https://invite.example/link?TARGETID=" + DeviceInfo4.getUserId())
        ContactShareUtils.shareImageToWhatsApp(fragment.requireActivity(), contact.phoneNumber, message, null)
        (fragment.binding?.layoutFriendsChat?.contactsListBinding?.recyclerContacts?.adapter as? ContactListAdapter)?.markInvited(contact)
        ContactCache.invited = true
    }
}
