/*
 * Runnable that opens the shared progress dialog on the given activity; requestShareLink runs it
 * on the UI thread.
 */
package app.lanravo.util;

import android.app.Activity;

public final class ProgressDialogRunnable implements Runnable {
    public final Activity activity;

    public ProgressDialogRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Utils.showProgressDialog(activity);
    }
}
