/*
 * When run, looks up the splash background view, stores it on the activity, hides it and then
 * calls showNoInternetLayout. A NullPointerException in any of these steps is caught, and the task
 * ends quietly.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import app.lanravo.revamp.activity.GenericActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class SplashHider implements Runnable {
    public final GenericActivity activity;

    @Override
    public final void run() {
        int i = GenericActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // The field is set again on each run. findViewById returns null when the id is absent,
            // and the check below handles that.
            activity.splashBackground = (ImageView) activity.findViewById(R.id.splash_background);
            ImageView imageView = activity.splashBackground;
            if (imageView != null) {
                // GONE, so the image also stops taking layout space.
                imageView.setVisibility(View.GONE);
            }
            activity.showNoInternetLayout();
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    public SplashHider(GenericActivity genericActivity) {
        this.activity = genericActivity;
    }
}
