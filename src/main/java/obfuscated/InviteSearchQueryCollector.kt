/*
 * Normalises each search query and feeds it to both the contact filter and the friend search of
 * the invite sheet.
 */
package obfuscated

import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment
import java.util.Locale

public class InviteSearchQueryCollector(private final val fragment: InviteFriendBottomSheetFragment) : suspend (CharSequence?) -> Unit {
    override suspend fun invoke(charSequence: CharSequence?) {
        // A null input becomes the text "null" through Kotlin's toString on a nullable receiver.
        val query: String = charSequence.toString().trim().lowercase(Locale.ENGLISH)
        fragment.contactViewModel.filterContacts(query)
        fragment.friendsViewModel.searchFriends(query, true, true)
    }
}
