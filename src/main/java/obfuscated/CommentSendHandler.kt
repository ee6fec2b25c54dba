/*
 * Sends a typed reply in a chat thread when invoked as a String callback. It reads and clears the
 * input field, logs a comment-send click with the channel, message and user details, then posts
 * the reply on the IO dispatcher. On success the reply is appended to the activity's message list
 * and pushed to the adapter on Main; on failure a toast is shown. In every case the input hint is
 * reset afterwards.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.lifecycleScope

import app.lanravo.scene.chat.thread.ChatThreadActivity
import app.selravo.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CommentSendHandler(private val activity: ChatThreadActivity) :
    Function1<String, Unit> {
    /**
     * The argument is not used; the comment text is read from the input field itself.
     */
    override fun invoke(it: String) {
        val commentText = activity.binding.messageInput.binding.etMessage.text.toString()
        // Runs only after the text is captured, so the posted comment is the one that was typed.
        activity.clearMessageInput()
        val channelId = activity.channelId
        val channelName = activity.channelName
        val userRole = activity.userRole
        val messageId = activity.messageId
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, GroupEventTracker.GroupAction.chat_cmmt_send.name)
        bundle.putString(AnalyticsKey.current_page_name.name, "chat_comment")
        bundle.putString(AnalyticsKey.group_name.name, channelName)
        bundle.putString(AnalyticsKey.group_id.name, channelId)
        bundle.putString(AnalyticsKey.selravo_message_id.name, messageId)
        bundle.putString(AnalyticsKey.user_type.name, userRole)
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        // The launch is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the reply returns.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val replyFlow =
                activity.chatThreadViewModel.postReply(
                    commentText, activity.messageId, activity.channelId
                )

            if (replyFlow is ApiResult.Success) {
                // The shared list and the adapter are touched on Main only.
                withContext(Dispatchers.Main) {
                    activity.messages.add(replyFlow.data)
                    activity.updateEmptyState()
                    activity.binding.messageInput.binding.etMessage.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.messageInput.binding.etMessage.windowToken, 0)
                    // The reply is appended before this runs, so size - 1 is the new reply; the list is scrolled to it
                    // once the adapter has committed a copy that holds it (the adapter diffs in the background).
                    activity.adapter?.submitList(activity.messages.toList()) {
                        activity.binding.recyclerView.scrollToPosition(activity.messages.size - 1)
                    }
                }
            } else if (replyFlow is ApiResult.Failure) {
                if (!"Oops Something went wrong".isBlank()) {
                    ToastUtils.showToast("Oops Something went wrong", 0, Handler(Looper.getMainLooper()))
                }

            }
            // Runs after success, failure or any other result, resetting the hint on the main
            // thread.
            withContext(Dispatchers.Main) {
                activity.binding.messageInput.binding.etMessage.setHint(ToastUtils.getString(R.string.title_message))
            }

        }

    }

}
