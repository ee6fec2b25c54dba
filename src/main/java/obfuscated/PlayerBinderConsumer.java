/*
 * Connects PlayerViews in the message list to the audio players kept by the activity's
 * AudioPlayerHelper. A message item gets the player registered under its message id. A player-only
 * item has its view detached from any player. Any other PlayerItem is ignored.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.audioplayback.AudioPlayerHelper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerBinderConsumer implements Consumer {
    public final MessageListActivity activity;

    @Override
    public final void accept(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        // An argument that is not a PlayerItem throws ClassCastException.
        PlayerItem playerItem = (PlayerItem) obj;
        MessageListActivity.Companion companion = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        if (playerItem instanceof PlayerItem.MessagePlayerItem) {
            AudioPlayerHelper audioPlayerHelper = messageListActivity.getAudioPlayerHelper();
            PlayerItem.MessagePlayerItem messagePlayerItem = (PlayerItem.MessagePlayerItem) playerItem;
            String id = messagePlayerItem.messageItem.message.getId();
            PlayerView playerView = messagePlayerItem.playerView;
            // Throws NullPointerException if the activity returns no helper, before any view is
            // changed.
            Objects.requireNonNull(audioPlayerHelper);
            Intrinsics.checkNotNullParameter(id, "messageId");
            Intrinsics.checkNotNullParameter(playerView, "playerView");
            // Looks up the player by message id, so the view shows whatever player the helper
            // stored for that message.
            playerView.setPlayer((Player) audioPlayerHelper.players.get(id));
            return;
        }
        if (playerItem instanceof PlayerItem.PlayerOnlyItem) {
            AudioPlayerHelper audioPlayerHelper2 = messageListActivity.getAudioPlayerHelper();
            PlayerView playerView2 = ((PlayerItem.PlayerOnlyItem) playerItem).playerView;
            Objects.requireNonNull(audioPlayerHelper2);
            Intrinsics.checkNotNullParameter(playerView2, "playerView");
            // Passing null detaches the view from its current player.
            playerView2.setPlayer(null);
        }
    }

    public PlayerBinderConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }
}
