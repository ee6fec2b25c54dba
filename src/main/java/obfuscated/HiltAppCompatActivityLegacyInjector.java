package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injection of HiltAppCompatActivityLegacy's screen (RewardsOnBoardingBaseActivity) once its
 * context is available. It has no injected members: it is only marked injected, so its component
 * is built on first use (its fragments' view models).
 */
public final class HiltAppCompatActivityLegacyInjector implements OnContextAvailableListener {
    public final HiltAppCompatActivityLegacy activity;

    public HiltAppCompatActivityLegacyInjector(HiltAppCompatActivityLegacy activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injected = true;
    }
}
