package obfuscated;

import android.content.res.Resources;

/**
 * Stand-in for the filter that draws the finished frame on the screen of the vlog recorder's GPU filter library (stands nowhere; a GL renderer, not rebuilt): a
 * GlRenderer that makes no program of its own and ignores size changes.
 */
public class ScreenFilter extends GlRenderer {
    public final Resources resources;

    public ScreenFilter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void drawFrame() {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }
}
