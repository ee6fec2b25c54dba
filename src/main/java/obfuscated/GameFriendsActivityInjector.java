/*
 * Injects dependencies into the game friends activity once a context becomes available, through
 * its generated component.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.friends.GameFriendsActivity;

public final class GameFriendsActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public GameFriendsActivityInjector(InjectableActivity hiltGameFriendsActivity) {
        this.activity = hiltGameFriendsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity hiltGameFriendsActivity = this.activity;
        // Setting the flag first makes injection run at most once per activity. The casts fail
        // unless the activity is a GameFriendsActivity and its component is a
        // GameFriendsActivityInjector3.
        if (!hiltGameFriendsActivity.injected) {
            hiltGameFriendsActivity.injected = true;
            ((GameFriendsActivityInjector3) hiltGameFriendsActivity.generatedComponent()).injectGameFriendsActivity((GameFriendsActivity) hiltGameFriendsActivity);
        }
    }
}
