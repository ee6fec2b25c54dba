/*
 * Sends an SMS invite to one contact. It logs the invite, fills the invite message template with a
 * link carrying the user id, texts it to the contact's number, then marks the contact as invited
 * in the contacts list.
 */
package obfuscated

import app.lanravo.scene.friends.FriendsFragment
import app.selravo.R

class FriendsInviteAction(val fragment: FriendsFragment, val contactEntity: ContactEntity) : LambdaBase<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(hasAllContactsPermission: Boolean) {
        FriendsAnalytics().trackInvite("main_friends_chat", "SMS")
        val context = fragment.requireContext()
        val inviteTemplate = context.getString(R.string.friends_feed_invite_message)
        val inviteMessage = inviteTemplate.replace("{message_deep_link}", "https://invite.example/ygmDiOVRRlb?TARGETID=" + DeviceInfo4.getUserId())
        ContactShareUtils.sendSms(fragment.requireActivity(), contactEntity.phoneNumber, inviteMessage)
        // The binding is non-null-asserted, so this throws if the fragment's view is gone. The
        // cast requires the contacts recycler to hold a ContactListAdapter.
        val adapter = fragment.binding!!.layoutFriendsChat.contactsListBinding.recyclerContacts.adapter as ContactListAdapter
        adapter.markInvited(contactEntity)
    }
}
