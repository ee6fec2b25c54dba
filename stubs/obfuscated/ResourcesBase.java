package obfuscated;

import android.content.res.Resources;

/**
 * Stand-in for the camera-frame (external OES texture) filter of the vlog recorder's GPU filter library (stands nowhere; a GL renderer, not rebuilt): a
 * GlRenderer that makes no program of its own and ignores size changes.
 */
public class ResourcesBase extends GlRenderer {
    public final Resources resources;

    public ResourcesBase(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void drawFrame() {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }
}
