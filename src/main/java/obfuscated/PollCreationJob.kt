/*
 * Creates a poll through the activity's interaction view model and logs an item-click analytics
 * event for it. Only if a message id came back does it show the poll_created string through
 * BlobConcatenator on the main looper.
 */
package obfuscated

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.selravo.R

suspend fun pollCreationJob(
    pollQuestion: String,
    pollAnswers: List<String>,
    activity: MessageListActivity
) {
    // A blank question or an empty answer list returns before anything is created or logged.
    if (pollQuestion.isBlank() || pollAnswers.isEmpty()) return

    val messageId = activity.getInteractionViewModel().createPoll(pollQuestion, pollAnswers)

    activity.chatAnalytics

    val params = Bundle().apply {
        putString(
            AnalyticsKey.item_name.name,
            PollUtils.getPollTag(1)
        )
        // A null id from createPoll is still logged, as an empty string.
        putString(AnalyticsKey.selravo_message_id.name, messageId ?: "")
        putString(AnalyticsKey.current_page_name.name, "poll_creation")
        putString(
            AnalyticsKey.group_name.name,
            activity.channel?.name ?: ""
        )
        putString(AnalyticsKey.group_id.name, activity.channelId)
    }

    AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)

    if (messageId != null) {
        // on message sent
        val text = activity.getString(R.string.poll_created)
        if (!text.isBlank()) {
            BlobConcatenator.postNotification(text, 0, Handler(Looper.getMainLooper()))
        }
    }
}
