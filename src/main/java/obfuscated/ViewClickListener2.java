/*
 * One click listener serving four screens, where kind decides what target is and what a click
 * does. Kind 0 reports a list item's adapter position to its onItemClick callback. Kind 1 closes
 * AddMemberHighlightActivity. Kind 2 logs a play click and opens the game from its details screen.
 * Any other value resets a MessageInputView's input mode.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.messagelist.AddMemberHighlightActivity;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.GamePlayActivity;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, otherwise the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ViewClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ClickableListAdapter.ViewHolder holder = (ClickableListAdapter.ViewHolder) this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // The position is read at click time, not when the listener was created.
            holder.onItemClick.invoke(Integer.valueOf(holder.getAdapterPosition()));
        } else if (i == 1) {
            AddMemberHighlightActivity addMemberHighlightActivity = (AddMemberHighlightActivity) this.target;
            int i2 = AddMemberHighlightActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(addMemberHighlightActivity, "this$0");
            addMemberHighlightActivity.finish();
        } else if (i != 2) {
            MessageInputView messageInputView = (MessageInputView) this.target;
            KProperty<Object>[] kPropertyArr = MessageInputView.q0;
            Intrinsics.checkNotNullParameter(messageInputView, "this$0");
            // When the current mode is a MessageInputView.f.c, N.g() is called before the mode is
            // replaced with f.b.a. Every other mode is replaced directly.
            if (messageInputView.getInputMode() instanceof MessageInputView.f.c) {
                messageInputView.N.g();
            }
            messageInputView.setInputMode(MessageInputView.f.b.a);
        } else {
            GameDetailsActivity gameDetailsActivity = (GameDetailsActivity) this.target;
            GameDetailsActivity.Launcher launcher = GameDetailsActivity.launcher;
            Intrinsics.checkNotNullParameter(gameDetailsActivity, "this$0");
            GameEventTracker gameAnalytics = gameDetailsActivity.getGameAnalytics();
            GameEntity gameEntity = gameDetailsActivity.getGameEntity();
            Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
            String source = gameDetailsActivity.getSource();
            Intrinsics.checkNotNullExpressionValue(source, "source");
            // The click event names this screen as the current page and the caller's source as the
            // previous page, and it is sent before the play screen starts.
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.current_page_name.name(), "game_detail_screen");
            bundle.putString("game_type",
                    gameAnalytics.toPlayerModeName(Outlines.putGameField(bundle, "game_code", MiscUtils2.putGameExtras(AnalyticsKey.item_name, bundle, "play_solo", gameEntity, "game_id"),
                    gameEntity, "game_name")));
            bundle.putString(AnalyticsKey.previous_page_name.name(), source);
            AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
            GamePlayActivity.Launcher launcher2 = GamePlayActivity.companion;
            GameEntity gameEntity2 = gameDetailsActivity.getGameEntity();
            Intrinsics.checkNotNullExpressionValue(gameEntity2, "gameEntity");
            GamePlayActivity.Launcher.startWithDefaults$default(gameDetailsActivity, "game_detail_screen", gameEntity2, null, null, null, 0, 120);
            // Finishing after the launch removes the details screen from the back stack, so Back
            // from the game does not return to it.
            gameDetailsActivity.finish();
        }
    }
}
