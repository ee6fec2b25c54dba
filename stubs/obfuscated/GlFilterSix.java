package obfuscated;

/**
 * Stand-in for one of the ten colour filters of the vlog recorder's preview pages (their shaders stand nowhere; a
 * GL renderer is not rebuilt): draws the picture unchanged.
 */
public final class GlFilterSix extends GlFilter {
    public GlFilterSix() {
        super();
    }
}
