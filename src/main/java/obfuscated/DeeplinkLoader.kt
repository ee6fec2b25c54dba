package obfuscated

import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.chat.thread.ChatThreadActivity
import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.launch

/**
 * The thread's share button (stood nowhere; written from ChatClickListener, which launched it in the screen's
 * scope): loads the thread's channel and opens the share sheet for the parent message with its deep link, in the
 * admin wording for a channel owner or moderator. A failed channel load shares nothing.
 */
class DeeplinkLoader(
    private val activity: ChatThreadActivity,
    private val message: Message,
    private val deeplink: String
) {
    fun start() {
        activity.lifecycleScope.launch {
            val result = activity.chatThreadViewModel.fetchChannel(activity.channelId)
            if (result is ApiResult.Success) {
                val role = activity.userRole
                ChatShareHelper.shareMessage(
                    message, deeplink, result.data, activity,
                    role == MemberRole.OWNER.roleId || role == MemberRole.ADMIN.roleId
                )
            }
        }
    }
}
