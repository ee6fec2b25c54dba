package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.selravo.login.features.language.LanguageActivity;

/**
 * Context listener of HiltComponentBaseActivity (the Hilt base of LanguageActivity): once the activity's
 * context is available it injects the activity through its Hilt entry point, once. Written from its
 * caller, like the other context listeners of the Hilt activity bases.
 */
public final class HiltComponentBaseActivityContextListener implements OnContextAvailableListener {
    public final HiltComponentBaseActivity activity;

    public HiltComponentBaseActivityContextListener(HiltComponentBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops repeated context callbacks from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((LanguageActivityInjector) activity.generatedComponent()).injectLanguageActivity((LanguageActivity) activity);
        }
    }
}
