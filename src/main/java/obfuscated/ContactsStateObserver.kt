package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment

/**
 * The invite sheet's contacts observer (stood nowhere under this name; the tree's FragmentObserver4 kind 0 is the
 * same observer of another version, with a sync animation this sheet lacks): the contacts found for the search go to
 * the contacts page. Written from its caller, as FragmentObserver4 hands them on.
 */
class ContactsStateObserver(private val fragment: InviteFriendBottomSheetFragment, private val kind: Int) :
    Observer<Resource2<List<ContactEntity>>> {
    override fun onChanged(value: Resource2<List<ContactEntity>>) {
        if (value is Resource2.Success) {
            fragment.contactsFragment.contacts.value = value.data
        }
    }
}
