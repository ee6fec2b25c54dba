/*
 * Holds one media source and, when run, makes a single call on it, so that call can be posted as a
 * Runnable.
 */
package obfuscated;

public final class MediaSourceReleaser implements Runnable {
    public final com.google.android.exoplayer2.source.m mediaSource;

    public MediaSourceReleaser(com.google.android.exoplayer2.source.m mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final void run() {
        this.mediaSource.A();
    }
}
