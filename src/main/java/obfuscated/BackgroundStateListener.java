/*
 * Cancels the owner's pending callback when the app goes to the background: it removes the
 * scheduler's runnable from its handler. Going to the foreground only null-checks the owner.
 */
package obfuscated;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Objects;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundOwner owner;

    public BackgroundStateListener(BackgroundOwner backgroundOwner) {
        this.owner = backgroundOwner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (inBackground) {
            Objects.requireNonNull(this.owner);
            CallbackScheduler scheduler = this.owner.handler;
            // Removes only queued posts of this runnable; a run already in progress is not
            // affected.
            scheduler.handler.removeCallbacks(scheduler.runnable);
            return;
        }
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }
}
