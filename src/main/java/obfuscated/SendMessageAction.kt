/*
 * Sends a chat message from the one-to-one message screen. It lets the activity prepare the send
 * and logs an ITEM_CLICK event with the channel id as room_id and type "normal". Only then does it
 * pass the text to the activity's refreshChannelMessages.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

public class SendMessageAction(private val activity: OneToOneMessageListActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.prepareMessageSend()
        val channelId = activity.channelId
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "msg_send")
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        bundle.putString(AnalyticsKey.selravo_message_type.name, "normal")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)

        activity.refreshChannelMessages(message)
    }
}
