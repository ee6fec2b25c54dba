/*
 * Reacts to message list events by swapping the toolbar for a selection bar when a message is
 * selected, and hiding that bar for any other event. For a selected message it shows delete or
 * report depending on ownership and admin moderation rights. For admins it also shows and anchors
 * the pin button, and logs an analytics event when a channel is present.
 */
package obfuscated

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.lanravo.scene.chat.isOpenChannel
import app.lanravo.scene.chat.isPublicChannel
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.ChatClient
import io.reactivex.functions.Consumer
import app.selravo.R

class MessageSelectionObserver(
    @JvmField val activity: MessageListActivity,
) : Consumer<MessageListAction> {

    override fun accept(event: MessageListAction) {
        // Any event other than MessageSelected restores the toolbar and hides the selection bar
        // without touching the individual buttons.
        val z = event is MessageListAction.MessageSelected

        activity.binding.apply {
            toolbar.visibility = if (z) View.GONE else View.VISIBLE
            clMessageSelection.visibility = if (z) View.VISIBLE else View.GONE

            if (z) {
                val selectedMessageAction = event as MessageListAction.MessageSelected
                val selectedMessage = selectedMessageAction.state.message
                val isMessageMine = selectedMessage.user.id == ChatClient.instance().getCurrentUser()?.id

                // Admins may delete any message in open or public channels
                val canModerate = activity.isAdmin &&
                    (activity.channel?.isOpenChannel() == true ||
                        activity.channel?.isPublicChannel() == true)

                // Delete and report are exclusive, so exactly one is visible; for example, an
                // admin viewing someone else's message in an open channel gets delete, not report.
                ivDeleteSelection.visibility = if (isMessageMine || canModerate) View.VISIBLE else View.GONE
                ivReportSelection.visibility = if (!isMessageMine && !canModerate) View.VISIBLE else View.GONE

                if (activity.isAdmin) {
                    ivPinMessageSelection.visibility = View.VISIBLE
                    val layoutParams = ivPinMessageSelection.layoutParams as ConstraintLayout.LayoutParams
                    // Anchor the pin button to whichever of delete or report is shown
                    layoutParams.endToStart = if (ivDeleteSelection.visibility == View.VISIBLE) {
                        R.id.iv_delete_selection
                    } else {
                        R.id.iv_report_selection
                    }
                    // Reassigning layoutParams applies the changed constraint, because mutating
                    // the object alone does not request a new layout.
                    ivPinMessageSelection.layoutParams = layoutParams
                }

                // Non-admins get the pin button hidden here; for admins this repeats the
                // visibility already set above.
                ivPinMessageSelection.visibility = if (activity.isAdmin) View.VISIBLE else View.GONE

                if (activity.isAdmin) {
                    // No event is logged when the channel is null.
                    activity.channel?.let { channel ->
                        activity.chatAnalytics
                        val action = GroupEventTracker.GroupAction.message_options
                        val bundle = Bundle()
                        bundle.putString(AnalyticsKey.item_name.name, action.name)
                        bundle.putString(AnalyticsKey.current_page_name.name, "group_chat")
                        bundle.putString(AnalyticsKey.group_name.name, channel.name)
                        bundle.putString(AnalyticsKey.group_id.name, channel.id)
                        // The bundle records the menu action, page name, group name and group id.
                        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
                    }
                }
            }
        }
    }
}
