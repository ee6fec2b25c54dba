// Stand-in for Stream Chat's CidEvent + UserEvent pair as the tree's member events implement it (client SDK, not
// served; called obfuscated.ChatEvent there): an event of one channel caused by a user.
package obfuscated

import io.getstream.chat.android.client.models.User

interface ChatEvent : ChannelScopedEvent {
    val user: User
}
