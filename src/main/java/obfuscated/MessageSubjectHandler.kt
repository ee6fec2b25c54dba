package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.games.list.GameEntity
import io.reactivex.functions.Consumer

/**
 * Handles a tapped message row of the one-to-one chat (stood nowhere; written from its caller): a game invite (a
 * message whose extra data carries the "game_info" that MessageListInteractionViewModel.sendGameMessage writes)
 * selects its game for the reply, as a pick from the game list does; other messages do nothing.
 */
class MessageSubjectHandler(private val activity: OneToOneMessageListActivity) : Consumer<MessageListAction> {
    override fun accept(action: MessageListAction) {
        if (action !is MessageListAction.MessageSelected) return
        val gameInfo = action.state.message.extraData["game_info"] as? String ?: return
        val game = runCatching { JsonEncoder2.instance.fromJson(gameInfo, GameEntity::class.java) }.getOrNull() ?: return
        activity.onGameSelected(game, "chat_game_invite")
    }
}
