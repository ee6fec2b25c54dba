/*
 * Click listener that hands every click on its view to the share-game-link activity's back-press
 * handling.
 */
package obfuscated;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final ShareGameLinkActivity activity;

    public BackPressClickListener(ShareGameLinkActivity shareGameLinkActivity) {
        this.activity = shareGameLinkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity this_onBackPressed = this.activity;
        // If the activity is null this throws before any back navigation happens.
        Intrinsics.checkNotNullParameter(this_onBackPressed, "this$0");
        this_onBackPressed.onBackPressed();
    }
}
