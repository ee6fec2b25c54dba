/*
 * Sends an invite for the chat screen's selected game. It closes an open menu and logs an
 * item-click analytics event with the room and game details. It then builds the invite message
 * from the input box and sends it on a background coroutine.
 */
package obfuscated

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class GameInviteSendAction(private final val activity: OneToOneMessageListActivity) : Function0<Unit> {
    public override fun invoke() {
        val listActivity = this.activity
        if (listActivity.isMenuVisible) {
            listActivity.toggleMenu()
        }
        // With no game selected, nothing is logged or sent, though the menu has already been
        // closed.
        if (listActivity.selectedGame == null) {
            return
        }
        // The action also stops here when the view model's channel value is null.
        listActivity.friendGameViewModel.channel.value ?: return
        listActivity.friendsAnalytics

        var channelId = listActivity.channelId

        val gameEntity = listActivity.selectedGame!!
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "msg_send")
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_code", gameEntity.code)
        // The game_type label comes from isMultiplayer.
        bundle.putString("game_type", if (gameEntity.isMultiplayer) "multiplayer" else "single_player")
        bundle.putString(AnalyticsKey.selravo_message_type.name, "game_invite")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        val inputView = listActivity.binding.messageInputBoxContainer
        val gameEntity2 = listActivity.selectedGame!!
        val message = inputView.buildGameInviteMessage(gameEntity2)

        // The send runs on Dispatchers.Default inside the activity's lifecycle scope.
        listActivity.lifecycleScope.launch(Dispatchers.Default) {
            SendMessageCoroutine(listActivity, message)()
        }
    }
}
