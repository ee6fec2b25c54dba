/*
 * One click listener serving two screens, which picks its action from the type fixed at
 * construction and casts the shared target to match. Type 0 logs a play-with-friends event on the
 * game details screen and then starts a login-gated start-game flow; other types open the
 * attachment picker of a chat message input. A target of the wrong class for its type fails with
 * ClassCastException on click.
 */
package obfuscated;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler
        implements View.OnClickListener {

    public final Object target;

    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched; any other value, not just 1, falls through to the attachment dialog.
        switch (type) {
            case 0:
                startGame((GameDetailsActivity) target, v);
                break;
            default:
                openAttachmentDialog((MessageInputView.a_2) target, v);
                break;
        }
    }

    /**
     * Clicks on attachments button and opens the attachment options dialog.
     */
    public static final void openAttachmentDialog(MessageInputView.a_2 listener, View view) {
        KProperty<Object>[] delegatedProperties = MessageInputView.q0;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        MessageInputView inputView = ((MessageInputHolder) listener).messageInputView;
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        FragmentManager fragmentManager = ContextUtils.getFragmentManager(inputView.getContext());
        // With no FragmentManager reachable from the view's context, the click does nothing.
        if (fragmentManager != null) {
            AttachmentSelectionDialogFragment.a_2 companion = AttachmentSelectionDialogFragment.s;
            MessageInputViewStyle style = inputView.J;
            // The style must be set on the input view before any click, or this throws.
            if (style == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageInputViewStyle");
                throw null;
            }
            // The style is stored in a static field of the fragment class rather than passed to
            // the new instance.
            AttachmentSelectionDialogFragment.t = style;
            AttachmentSelectionDialogFragment fragment = new AttachmentSelectionDialogFragment();
            AttachmentSelectionListener selectionListener = inputView.i0;
            Intrinsics.checkNotNullParameter(selectionListener, "attachmentSelectionListener");
            fragment.o = selectionListener;
            fragment.show(fragmentManager, "attachment_dialog_fragment");
        }
    }

    // Tracks the click, then runs the start-game flow.
    public static final void startGame(GameDetailsActivity this$0, View view) {
        GameDetailsActivity.Companion companion = GameDetailsActivity.launcher;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GameEventTracker analytics = this$0.getGameAnalytics();
        GameEntity gameEntity = this$0.getGameEntity();
        // Entity and source are both checked for null before anything is logged, so a missing one
        // throws before the login flow starts.
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        String source = this$0.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "source");
        analytics.logGameDetailPlayWithFriends(gameEntity, source);
        // Login starts only after the analytics call, with the action name start-game and a
        // GameStartCallback built around this activity.
        LoginLauncher.loginWithDefaults$default(this$0.lifecycleObserver, "start-game", new GameStartCallback(this$0), null, null, 12, null);
    }
}
