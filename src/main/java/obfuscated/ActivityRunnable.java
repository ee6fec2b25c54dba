/*
 * Runnable that, when run, shows the shared progress dialog for the activity it was built with.
 */
package obfuscated;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;

    public ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        app.lanravo.revamp.utils.Utils.showProgressDialog(this.activity);
    }
}
