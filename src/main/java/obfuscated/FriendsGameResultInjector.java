/*
 * Injects a FriendsGameResultActivity2 at most once. It casts generatedComponent to
 * FriendsGameResultEntryPoint and passes the activity, cast to FriendsGameResultActivity, to its
 * inject; the Context is unused.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;

public final class FriendsGameResultInjector implements Injector {
    public final FriendsGameResultActivity2 activity;

    public FriendsGameResultInjector(FriendsGameResultActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void inject(Context context) {
        FriendsGameResultActivity2 activity$this = activity;
        if (!activity$this.injected) {
            // The flag is set first, so later calls skip injection.
            activity$this.injected = true;
            ((FriendsGameResultEntryPoint) activity$this.generatedComponent()).inject((FriendsGameResultActivity) activity$this);
        }
    }
}
