/*
 * Runnable that applies one of two deferred UI updates chosen by kind.
 */
package obfuscated;

import app.lanravo.revamp.fragment.ShopifyFragment;

public final class DeferredUpdateTask implements Runnable {

    public final Object target;

    public final int kind;

    public DeferredUpdateTask(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 marks a ShopifyFragment ready. Any other kind copies the core's enabled flag onto
        // both toggles. The target must have the type its kind expects, or the cast throws.
        switch (kind) {
            case 0:
                ((ShopifyFragment) target).isReady = true;
                return;
            default: {
                FirebasePerformanceCore core = (FirebasePerformanceCore) target;
                ToggleGroup toggles = core.toggles;
                boolean enabled = core.enabled;
                toggles.primary.setEnabled(enabled);
                toggles.secondary.setEnabled(enabled);
                return;
            }
        }
    }
}
