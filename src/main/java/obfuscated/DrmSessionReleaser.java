/*
 * Wraps a DefaultDrmSession in a Runnable that calls its b method with null on whichever thread
 * runs it.
 */
package obfuscated;

import com.google.android.exoplayer2.drm.DefaultDrmSession;

public final class DrmSessionReleaser implements Runnable {
    public final DefaultDrmSession drmSession;

    public DrmSessionReleaser(DefaultDrmSession defaultDrmSession) {
        this.drmSession = defaultDrmSession;
    }

    @Override
    public final void run() {
        this.drmSession.b(null);
    }
}
