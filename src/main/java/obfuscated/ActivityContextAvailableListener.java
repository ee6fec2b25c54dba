package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.activity.ApplyImageFilter;

/**
 * Injects a GeneratedComponentActivity2 once its context is available (before onCreate), once per
 * instance, through the activity component's entry point for the activity's class.
 */
public final class ActivityContextAvailableListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity2 activity;

    public ActivityContextAvailableListener(GeneratedComponentActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            if (activity instanceof ApplyFilterActivity) {
                ((ApplyFilterInjector) activity.generatedComponent()).injectApplyFilterActivity((ApplyFilterActivity) activity);
            } else if (activity instanceof ApplyImageFilter) {
                ((ApplyImageFilterInjector) activity.generatedComponent()).injectApplyImageFilter((ApplyImageFilter) activity);
            }
        }
    }
}
