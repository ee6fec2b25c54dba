package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.ui.activities.SavedActivity;

/**
 * Injection start of InjectableActivity2 (its one screen is SavedActivity): once the activity has a context it fills
 * the activity's injected fields through SavedActivityInjector, at most once per instance (the injected flag).
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity2 activity;

    public ActivityContextListener(InjectableActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SavedActivityInjector) activity.generatedComponent()).inject((SavedActivity) activity);
        }
    }
}
