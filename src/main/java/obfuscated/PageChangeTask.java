package obfuscated;

import android.app.Activity;
import android.widget.Toast;

/**
 * Posted to the UI thread when a swipe on the camera preview settles on another filter page: names the filter
 * now shown, as the preview screen does for its filter swipes.
 */
public final class PageChangeTask implements Runnable {
    public final Activity activity;
    public final int filterType;

    public PageChangeTask(Activity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "Filter " + filterType, Toast.LENGTH_SHORT).show();
    }
}
