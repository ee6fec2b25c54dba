package obfuscated;

import com.daasuu.gpuv.egl.filter.GlFilter;

/**
 * The vignette GL filter that Filter.createGlFilter hands to the player view and the composer.
 */
public class VignetteFilter extends GlFilter {
    public VignetteFilter() {
    }
}
