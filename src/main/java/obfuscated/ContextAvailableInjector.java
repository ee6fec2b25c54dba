package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.deeplink.DeepLinkHandler_GeneratedInjector;

/**
 * Injects the activity of a HiltBaseActivity2 (DeepLinkHandler) through its Hilt entry point once its
 * context becomes available. Written from its caller, like the other context listeners of the Hilt
 * activity bases.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final HiltBaseActivity2 activity;

    public ContextAvailableInjector(HiltBaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops repeated context callbacks from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((DeepLinkHandler_GeneratedInjector) activity.generatedComponent()).injectDeepLinkHandler((DeepLinkHandler) activity);
        }
    }
}
