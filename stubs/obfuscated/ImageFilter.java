package obfuscated;

import android.content.res.Resources;

/**
 * Stand-in for the plain pass-through filter that FramebufferRenderer draws through of the vlog recorder's GPU filter library (stands nowhere; a GL renderer, not rebuilt): a
 * GlRenderer that makes no program of its own and ignores size changes.
 */
public class ImageFilter extends GlRenderer {
    public final Resources resources;

    public ImageFilter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void drawFrame() {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }
}
