/*
 * One click listener serves two screens and picks its behaviour from the action code fixed at
 * construction. Action 0 treats the held activity as the add-members options screen and goes back.
 * Any other code treats it as the play-with options screen and asks its sheet helper to log in
 * under the "start-game" key, passing a StartGameAction bound to that activity as the callback.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int action;

    public ActivityNavClickListener(final androidx.appcompat.app.AppCompatActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The cast in each branch must match the activity passed in with that code, or the click
        // throws ClassCastException.
        switch (this.action) {
            case 0: {
                final AddMembersOptionsActivity addMembersOptionsActivity = (AddMembersOptionsActivity)this.activity;
                final int defaultCode = AddMembersOptionsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(addMembersOptionsActivity, "this$0");
                addMembersOptionsActivity.onBackPressed();
                return;
            }
            default: {
                final PlayWithOptionsActivity playWithOptionsActivity = (PlayWithOptionsActivity)this.activity;
                final PlayWithOptionsActivity.Companion companion = PlayWithOptionsActivity.Companion;
                Intrinsics.checkNotNullParameter(playWithOptionsActivity, "this$0");
                playWithOptionsActivity.sheetHelper.loginWithCallbacks("start-game", new StartGameAction(playWithOptionsActivity));
                return;
            }
        }
    }
}
