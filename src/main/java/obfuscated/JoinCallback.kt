package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment

/**
 * A guest who tapped a group on the Groups page has signed in (written from its caller, ChannelClickHandler,
 * which hands it to the login): their chat user is made next, as for any user whose chat is not ready.
 */
class JoinCallback(private val fragment: GroupChatFragment) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        fragment.userAuthViewModel.joinGroup(true)
    }
}
