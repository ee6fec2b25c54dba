package obfuscated;

import com.daasuu.gpuv.egl.filter.GlFilter;

/**
 * The saturation GL filter that Filter.createGlFilter hands to the player view and the composer.
 */
public class SaturationFilter extends GlFilter {
    public SaturationFilter() {
    }
}
