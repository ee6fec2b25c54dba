package obfuscated;

import android.app.Activity;

import app.lanravo.revamp.application.SelravoActivityManager;

/**
 * Closes the screens of a finished flow: every activity SelravoActivityManager tracks, except those of
 * the caller's class (the caller finishes itself). Written from SelectNewTrailActivity, which calls it
 * once a post is published and the home screen is opened.
 */
public final class ActivityFinalizer {
    private ActivityFinalizer() {
    }

    public static void finishAll(Activity activity) {
        SelravoActivityManager.getInstance().finishAllActivitiesExcept(activity.getClass());
    }
}
