package obfuscated;

import android.app.Activity;

/**
 * The activity that last declared itself the current one (the trim/cut screen does in onCreate).
 */
public final class ActivityHolder {
    public static Activity currentActivity;

    private ActivityHolder() {
    }
}
