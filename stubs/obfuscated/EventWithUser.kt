// Stand-in for Stream Chat's CidEvent + UserEvent pair as ChannelHiddenEvent implements it (client SDK, not served;
// called EventWithUser in the tree): an event of one channel caused by a user.
package obfuscated

import io.getstream.chat.android.client.models.User

interface EventWithUser : ChannelScopedEvent {
    val user: User
}
