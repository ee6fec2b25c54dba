package obfuscated;

import android.content.res.Resources;

/**
 * Stand-in for the base filter of the vlog recorder's GPU filter library (stands nowhere; a GL renderer, not
 * rebuilt): the steps its subclasses override (onCreate, prepare, setSize, draw) over GlRenderer's program and
 * quad. Its own onCreate makes no program, so a plain subclass draws nothing of its own.
 */
public abstract class BaseGlFilter extends GlRenderer {
    public final Resources resources;

    public BaseGlFilter(Resources resources) {
        this.resources = resources;
    }

    /** Makes the filter's program; none by default. */
    public void onCreate() {
    }

    /** Prepares the filter on the GL thread. */
    public void prepare() {
        onCreate();
    }

    /** Builds the program from two shader assets. */
    public final void createProgram(String vertexAsset, String fragmentAsset) {
        initProgram(vertexAsset, fragmentAsset);
    }

    /** Takes the output size; nothing by default. */
    public void setSize(int width, int height) {
    }

    @Override
    public void drawFrame() {
        prepare();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        setSize(width, height);
    }
}
