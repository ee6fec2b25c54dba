/*
 * A Runnable that tears down a SphericalGLSurfaceView's surface and surface texture and clears
 * both fields on the view.
 */
package obfuscated;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class SurfaceReleaser implements Runnable {
    public final SphericalGLSurfaceView surfaceView;

    public SurfaceReleaser(final SphericalGLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public final void run() {
        final Surface surface = surfaceView.u;
        // Listeners in surfaceView.a are called before anything is released, and only when a
        // surface exists.
        if (surface != null) {
            for (final SphericalGLSurfaceView.b listener : surfaceView.a) {
                listener.d();
            }
        }
        final SurfaceTexture surfaceTexture = surfaceView.t;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
        // Both fields end up null even when they already were, so running twice releases nothing
        // twice.
        surfaceView.t = null;
        surfaceView.u = null;
    }
}
