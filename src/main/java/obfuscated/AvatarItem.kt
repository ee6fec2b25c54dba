/*
 * Sealed pair of avatar sources, a Channel or a User, each overriding the shared avatarStyle so
 * callers read it without a type check.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

sealed class AvatarItem(open val avatarStyle: AvatarStyle) {
    data class ChannelAvatar(val channel: Channel, override val avatarStyle: AvatarStyle) :
        AvatarItem(avatarStyle)

    data class UserAvatar(val user: User, override val avatarStyle: AvatarStyle) :
        AvatarItem(avatarStyle)
}
