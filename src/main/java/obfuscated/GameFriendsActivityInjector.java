package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.friends.GameFriendsActivity;

public final class GameFriendsActivityInjector implements ContextAvailableListener {
    public final HiltGameFriendsActivity activity;

    public GameFriendsActivityInjector(HiltGameFriendsActivity hiltGameFriendsActivity) {
        this.activity = hiltGameFriendsActivity;
    }

    @Override
    public final void inject(Context context) {
        HiltGameFriendsActivity hiltGameFriendsActivity = this.activity;
        // The injected flag ensures the activity is injected only once, however often a context
        // becomes available.
        if (!hiltGameFriendsActivity.injected) {
            hiltGameFriendsActivity.injected = true;
            ((GameFriendsActivityInjector3) hiltGameFriendsActivity.generatedComponent()).injectGameFriendsActivity((GameFriendsActivity) hiltGameFriendsActivity);
        }
    }
}
