package obfuscated;

import com.daasuu.gpuv.egl.filter.GlFilter;

/**
 * The grayscale GL filter that Filter.createGlFilter hands to the player view and the composer.
 */
public class GrayScaleFilter extends GlFilter {
    public GrayScaleFilter() {
    }
}
