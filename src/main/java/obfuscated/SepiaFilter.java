package obfuscated;

import com.daasuu.gpuv.egl.filter.GlFilter;

/**
 * The sepia GL filter that Filter.createGlFilter hands to the player view and the composer.
 */
public class SepiaFilter extends GlFilter {
    public SepiaFilter() {
    }
}
