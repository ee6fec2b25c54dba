package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context listener of HiltBaseActivity3 (the Hilt base of SelectNewTrailActivity): once the activity's
 * context is available it builds the activity's component, once. SelectNewTrailActivity declares no
 * injected fields, so the graph holds no injector for it and there is nothing more to fill. Written from
 * its caller, like the other context listeners of the Hilt activity bases.
 */
public final class OnContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity3 activity;

    public OnContextListener(HiltBaseActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops repeated context callbacks from building the component twice.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
