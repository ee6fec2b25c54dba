/*
 * When the activity's context becomes available, injects the game-invite contact activity through
 * its Hilt-generated component. The activity's injected flag limits this to once, even if the
 * listener fires again. The activity must be a GameInviteContactActivity and the component a
 * GameInviteEntryPoint, or the casts fail.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;

public final class GameInviteInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final GeneratedComponentAppCompatActivity activity;

    public GameInviteInjector(GeneratedComponentAppCompatActivity generatedComponentAppCompatActivity) {
        this.activity = generatedComponentAppCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentAppCompatActivity bottomNavigationActivity = this.activity;
        if (!bottomNavigationActivity.injected) {
            bottomNavigationActivity.injected = true;
            ((GameInviteEntryPoint) bottomNavigationActivity.generatedComponent()).injectGameInviteContactActivity((GameInviteContactActivity) bottomNavigationActivity);
        }
    }
}
