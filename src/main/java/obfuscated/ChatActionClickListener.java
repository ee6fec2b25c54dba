/*
 * Routes a view click to one of three handlers chosen by the type fixed at construction; each
 * branch casts the shared target to the class it expects, so a target of the wrong class throws
 * ClassCastException on the first click, not when the listener is built.
 */
package obfuscated;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat screens' click listeners that shared ActionClickListener3 under its types other than 0:
 * 1 closes the group details input, 2 sends a game click from a single-player game message, any
 * other type goes back from the attachment gallery.
 */
public final class ChatActionClickListener implements View.OnClickListener {
    /**
     * Read on every click; any value other than 1 and 2, including 0, lands in the attachment
     * gallery branch.
     */
    public final int type;
    public final Object target;

    public ChatActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 1:
                EnterChannelPropertyActivity enterChannelPropertyActivity = (EnterChannelPropertyActivity) target;
                EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
                // A null target throws NullPointerException here, before finish runs.
                Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
                enterChannelPropertyActivity.finish();
                return;
            case 2:
                FriendsMessageSpGameViewHolder viewHolder = (FriendsMessageSpGameViewHolder) target;
                int viewType = FriendsMessageSpGameViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // -1 is RecyclerView's no-position value: a click on a holder no longer bound to
                // an adapter position sends nothing.
                if (viewHolder.getAdapterPosition() != -1) {
                    PublishSubject<ChatEvent2> subject = viewHolder.events;
                    MessageListItem.MessageItem data = viewHolder.getMessageItem();
                    GameResultMessage gameResultMessage = viewHolder.binding5.viewModel;
                    // Both the bound view model and its game info must be non-null; either one
                    // missing throws NullPointerException instead of sending an event without a
                    // game.
                    Intrinsics.checkNotNull(gameResultMessage);
                    GameEntity gameEntity = gameResultMessage.gameInfo;
                    Intrinsics.checkNotNull(gameEntity);
                    // The event pairs the message item with the game, for whoever subscribes to
                    // the holder's events subject.
                    subject.accept(new ChatEvent2.GameClick(data, gameEntity));
                    return;
                }
                return;
            default:
                ComponentActivity activity = (AttachmentGalleryActivity) target;
                AttachmentGalleryActivity.e galleryCompanion = AttachmentGalleryActivity.B;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back press on the gallery lets the activity apply its normal back handling
                // rather than finishing it directly.
                activity.onBackPressed();
                return;
        }
    }
}
