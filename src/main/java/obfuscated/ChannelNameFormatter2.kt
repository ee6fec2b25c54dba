/*
 * Builds a channel's display name, falling back in turn from the channel's own non-empty name, to
 * the names of the members other than user, to the name of a lone member, and finally to the
 * fallback string resource.
 */
package obfuscated

import android.content.Context
import androidx.annotation.StringRes
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

class ChannelNameFormatter2(
    val context: Context,
    @StringRes val fallbackResId: Int,
    val maxNames: Int
) : ChannelNameFormatter {

    override fun formatDisplayName(channel: Channel, user: User?): String =
        channel.name.takeIf { it.isNotEmpty() } ?: channel.getMembersExcluding(user)
            .let { members ->
                if (members.isNotEmpty()) {
                    // joinToString with a limit stops after maxNames names and adds "...", so
                    // maxNames 2 with members A, B and C gives "A, B, ...".
                    members.joinToString(limit = maxNames) { it.user.name }
                        .takeIf { it.isNotEmpty() }
                } else when {
                    channel.members.size == 1 -> channel.members.first().user.name
                    else -> null
                }
            } ?: context.getString(fallbackResId)
}
