/*
 * Turns a click on a game-result chat message into a GameClicked event. The event carries the
 * message item and its game and is published on the view holder's event relay.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements View.OnClickListener {
    public final FriendsMessageSpGameViewHolder holder;

    @Override
    public final void onClick(View v) {
        FriendsMessageSpGameViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is RecyclerView's no-position value, and such clicks emit nothing.
        if (this$0.getAdapterPosition() != -1) {
            EventRelay<ChatEvent2> events = this$0.events;
            MessageListItem.MessageItem message = this$0.getMessageItem();
            GameResultMessage gameResultMessage = this$0.binding.gameResultMessage;
            // Both the game result message and its game info must be set. A null makes the Kotlin
            // check throw NullPointerException before any event is sent.
            Intrinsics.checkNotNull(gameResultMessage);
            GameEntity game = gameResultMessage.gameInfo;
            Intrinsics.checkNotNull(game);
            events.accept(new ChatEvent2.GameClicked(message, game));
        }
    }

    public GameItemClickListener(FriendsMessageSpGameViewHolder friendsMessageSpGameViewHolder) {
        this.holder = friendsMessageSpGameViewHolder;
    }
}
