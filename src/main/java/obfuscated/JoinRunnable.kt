package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity

/**
 * The group the Groups page was opened for (its "channel_id" and "message_id" arguments), opened once the page's
 * lists are set up (written from GroupChatFragment, which posts it; [kind] is the case of the runnable it was
 * posted as). It runs once: auto-join is turned off.
 */
class JoinRunnable(private val fragment: GroupChatFragment, val kind: Int) : Runnable {
    override fun run() {
        val channelId = fragment.channelId ?: return
        if (!fragment.autoJoinEnabled || !fragment.isAdded) return
        fragment.autoJoinEnabled = false
        fragment.startActivity(MessageListActivity.newIntent(fragment.requireContext(), channelId, fragment.messageId))
    }
}
