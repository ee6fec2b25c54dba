package obfuscated;

import android.app.Activity;
import android.content.Intent;

import app.lanravo.ui.widgets.countdown.CountDownView;

/**
 * Ends the downtime page when its countdown runs out: the app starts again from its launcher.
 */
public final class CountDownListener implements CountDownView.Listener {
    private final Activity activity;

    public CountDownListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountDownEnd(CountDownView view) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
