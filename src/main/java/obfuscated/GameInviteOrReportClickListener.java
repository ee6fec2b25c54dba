package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.trelltvpage.reportandlanguagechange.ReportAndLanguageChangeDialog;
import kotlin.jvm.internal.Intrinsics;

// The game invite message's and the report dialog's click listener (they shared ClickDispatcher
// under the switchIds other than 0); switchId selects which target handles the click.
public final class GameInviteOrReportClickListener
implements View.OnClickListener {
    public final int switchId;
    public final Object target;

    public GameInviteOrReportClickListener(Object object, int switchId) {
        this.switchId = switchId;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // switchId 1 handles the game invite message and any other value is the dialog's report
        // button (they shared ClickDispatcher under the values other than 0).
        switch (this.switchId) {
            case 1: {
                GameInviteMessageViewHolder viewHolder = (GameInviteMessageViewHolder) this.target;
                int viewType = GameInviteMessageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // -1 is RecyclerView.NO_POSITION. Clicks on a holder no longer bound to an item
                // are dropped.
                if (viewHolder.getAdapterPosition() != -1) {
                    EventSink<ChatEvent2> events = viewHolder.events;
                    MessageListItem.MessageItem messageItem = viewHolder.getMessageItem();
                    GameResultMessage gameResult = viewHolder.binding3.gameResult;
                    // The game result and its game must both be present, or checkNotNull throws.
                    Intrinsics.checkNotNull(gameResult);
                    GameEntity game = gameResult.game;
                    Intrinsics.checkNotNull(game);
                    events.accept(new ChatEvent2.GameSelected(messageItem, game));
                }
                return;
            }
            default: {
                ReportAndLanguageChangeDialog dialog = (ReportAndLanguageChangeDialog) this.target;
                ReportAndLanguageChangeDialog.Companion companion = ReportAndLanguageChangeDialog.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ReportAndLanguageChangeClickHolder clickHolder = dialog.listener;
                // The report callback runs before the dialog is dismissed.
                if (clickHolder != null) {
                    clickHolder.onReportClicked.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
