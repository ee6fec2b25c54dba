/*
 * Reports true only when the user returned by sl0.w.d().i() is a banned member of the list's
 * channel. With no user or no id, it returns false.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.list.MessageListView

class IsCurrentUserBannedCheck(val messageListView: MessageListView) : () -> Boolean {
    override fun invoke(): Boolean {
        val channel: Channel = messageListView.channel
        val user: User? = sl0.w.d().i()
        val id: String? = user?.id
        return id?.let { channel.members.any { it.user.id == id && it.banned } } ?: false
    }
}
