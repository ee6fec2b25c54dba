/*
 * Observes a contact list resource for the game invite screen and mirrors its state in the UI:
 * loading shows the progress bar, and success hides it and hands the list to the contact adapter.
 * Any other resource state is ignored, leaving the bar as it was.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GameInviteObserver2
        implements ValueObserver {
    public final GameInviteContactActivity activity;

    public GameInviteObserver2(GameInviteContactActivity gameInviteContactActivity) {
        this.activity = gameInviteContactActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        onContactsChanged(this.activity, (Resource2) obj);
    }

    public static final void onContactsChanged(GameInviteContactActivity this$0, Resource2 resource) {
        int i = GameInviteContactActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The binding must exist by the time data arrives; a null binding throws
        // UninitializedPropertyAccessException in either branch.
        if (resource instanceof Resource2.Loading) {
            GameListBinding gameInviteBinding = this$0.binding;
            if (gameInviteBinding != null) {
                gameInviteBinding.loadingBar.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (resource instanceof Resource2.Success) {
            List list = (List) ((Resource2.Success) resource).data;
            GameListBinding gameInviteBinding2 = this$0.binding;
            if (gameInviteBinding2 != null) {
                // GONE, so the bar takes no space.
                gameInviteBinding2.loadingBar.setVisibility(View.GONE);
                // The adapter receives the list exactly as carried in the Success value.
                this$0.getContactAdapter().submitList(list);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
