/*
 * Click handler that passes a tap straight to the held SelectPlayersCountActivity's onBackPressed,
 * so this button acts like the system back key.
 */
package obfuscated;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.scene.games.playercount.SelectPlayersCountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {
    public final SelectPlayersCountActivity activity;

    public BackButtonClickListener(SelectPlayersCountActivity selectPlayersCountActivity) {
        this.activity = selectPlayersCountActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        SelectPlayersCountActivity.Companion companion = SelectPlayersCountActivity.Companion;
        // Throws a NullPointerException if the activity reference is null, before any back
        // handling runs.
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.onBackPressed();
    }
}
