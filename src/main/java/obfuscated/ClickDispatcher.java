package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.trelltvpage.reportandlanguagechange.ReportAndLanguageChangeDialog;

import java.util.Objects;

// Shared click listener; switchId selects which target handles the click.
public final class ClickDispatcher
implements View.OnClickListener {
    public final int switchId;
    public final Object target;

    public ClickDispatcher(Object object, int switchId) {
        this.switchId = switchId;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // switchId 0 opens the creator corner page, 1 handles the game invite message, and any
        // other value is the dialog's report button.
        switch (this.switchId) {
            case 0: {
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this.target;
                String tag = UserProfilesFragment.TAG;
                Objects.requireNonNull(userProfilesFragment);
                // Appends ?userid= and the current user id to the configured creator corner base
                // URL as it is.
                String url = HandshakeConfig.handshake.getData().getApi().getBaseUrls().getCreatorCornerUrl() + "?userid=" + DeviceInfo4.getUserId();
                Boolean bl2 = Boolean.FALSE;
                userProfilesFragment.openWebPage(url, bl2, bl2);
                // false is passed for both openWebPage flags and for the click event.
                userProfilesFragment.sendCreatorClickEvent(false);
                return;
            }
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
                if (clickHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickHolder");
                    throw null;
                }
                // The report callback runs before the dialog is dismissed.
                clickHolder.onReportClicked.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
