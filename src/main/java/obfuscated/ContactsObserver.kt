package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.friends.invite.InviteFriendsContactFragment

/**
 * The invite sheet's contacts page observer (stood nowhere): shows the contacts it is handed. Written from its caller
 * (InviteFriendsContactFragment.onViewCreated).
 */
class ContactsObserver(private val fragment: InviteFriendsContactFragment, private val kind: Int) :
    Observer<List<ContactEntity>> {
    override fun onChanged(value: List<ContactEntity>) {
        fragment.contactsAdapter.submitList(value)
    }
}
