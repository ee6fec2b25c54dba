package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.browser.BrowserActivity;

/**
 * Injection start of HiltComponentActivity: once the activity has a context it builds the activity's Hilt component,
 * at most once per activity instance (the injected flag), and injects its activity (BrowserActivity: BaseActivity4's fields).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public ContextAvailableListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            if (activity instanceof BrowserActivity) {
                ((BrowserActivityInjector) activity.generatedComponent()).injectBrowserActivity((BrowserActivity) activity);
            }
        }
    }
}
