/*
 * Returns the one object given to the constructor from every createDrmSession call, whatever
 * format is passed.
 */
package obfuscated;

public final class ConstantDrmSessionManagerProvider implements DrmSessionProvider {
    public final com.google.android.exoplayer2.drm.c drmSessionManager;

    public ConstantDrmSessionManagerProvider(com.google.android.exoplayer2.drm.c drmSessionManager2) {
        this.drmSessionManager = drmSessionManager2;
    }

    @Override
    public final com.google.android.exoplayer2.drm.c createDrmSession(com.google.android.exoplayer2.p format) {
        return this.drmSessionManager;
    }
}
