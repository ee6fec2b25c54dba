package obfuscated

import app.lanravo.scene.chat.groups.GroupChatFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        // The linked group opens as the tree's channelOpenCoroutine opens it: its messages for a member, else the
        // group's preview (with join); the loader shows until then.
        val context = fragment.requireContext()
        fragment.loadingDialog.show()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            channelOpenCoroutine(channelId, ChatShareHelper.Dismissable { fragment.loadingDialog.dismiss() }, context, fragment.messageId ?: "")
        }
    }
}
