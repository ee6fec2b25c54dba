/*
 * Creates a SurfaceTexture on the given texture id and registers itself as its frame listener.
 * Each frame callback is forwarded to the listener field, and is ignored while that field is null.
 * The texture passed on is the current surfaceTexture field, not the callback's argument.
 */
package obfuscated;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public SurfaceTexture.OnFrameAvailableListener listener;
    public SurfaceTexture surfaceTexture;

    public SurfaceFrameListener(int textureId) {
        SurfaceTexture texture = new SurfaceTexture(textureId);
        this.surfaceTexture = texture;
        texture.setOnFrameAvailableListener(this);
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        SurfaceTexture.OnFrameAvailableListener listener = this.listener;
        if (listener != null) {
            listener.onFrameAvailable(this.surfaceTexture);
        }
    }
}
