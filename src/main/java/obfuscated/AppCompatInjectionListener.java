package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injection of the GeneratedComponentAppCompatActivity subclasses other than
 * GameInviteContactActivity, once their context is available. The one such screen,
 * RewardsChatAndGameBaseActivity, has no injected members: it is only marked injected, so its
 * component is built on first use.
 */
public final class AppCompatInjectionListener implements OnContextAvailableListener {
    public final GeneratedComponentAppCompatActivity activity;

    public AppCompatInjectionListener(GeneratedComponentAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injected = true;
    }
}
