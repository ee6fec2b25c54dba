package obfuscated;

import android.app.Activity;

import app.lanravo.dump.services.GoogleLocationServiceApi;

/**
 * MainActivity's location check, started on each resume while online: GoogleLocationServiceApi with request code
 * 102 asks the user to turn location on when the settings need it; the answer comes back to
 * MainActivity.onActivityResult, where a refusal shows the permission-denied toast.
 */
public final class LocationTracker {
    public final Activity activity;

    public LocationTracker(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        new GoogleLocationServiceApi(activity, 102);
    }
}
