/*
 * Strategies that turn a source size and a requested size into a scale factor and an integer
 * sample-size mode. Shared singleton instances are provided, along with an option key whose
 * default is the cover strategy. The sampleExact flag, set true in the static block, picks the
 * formula fit-inside uses. Scale-down-only calls fit-inside, so changing fit-inside changes it
 * too.
 */
package obfuscated;

public abstract class DownsampleStrategy {
    public static final boolean sampleExact;
    public static final ScaleFitInsideStrategy scaleFitInside = new ScaleFitInsideStrategy();
    public static final ScaleDownOnlyStrategy scaleDownOnly = new ScaleDownOnlyStrategy();
    public static final ScaleCoverStrategy scaleCover = new ScaleCoverStrategy();
    public static final NoScaleStrategy noScale = new NoScaleStrategy();
    public static final ScaleCoverStrategy defaultStrategy = scaleCover;
    public static final OptionKey<DownsampleStrategy> option = OptionKey.of("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategy.defaultStrategy);

    public static final class NoScaleStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }

        @Override
        public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    public static final class ScaleCoverStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Takes the larger ratio so both sides reach at least the requested size. For example,
            // 4000x3000 into 1000x1000 gives max(0.25, 0.333) = 0.333.
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }

        @Override
        public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    public static final class ScaleDownOnlyStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Caps fit-inside at 1, so a source smaller than the request is never enlarged. For
            // example, 500x500 into 1000x1000 gives min(1, 2) = 1.
            return Math.min(1.0f, DownsampleStrategy.scaleFitInside.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // While sampleExact is true this condition always holds, so the result is 2.
            if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f || DownsampleStrategy.sampleExact) {
                return 2;
            }
            return 1;
        }
    }

    public static final class ScaleFitInsideStrategy extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.sampleExact) {
                // Takes the smaller ratio so the whole image fits inside the request. For example,
                // 4000x3000 into 1000x1000 gives min(0.25, 0.333) = 0.25.
                return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            }
            // This is integer division, so a requested width or height of 0 throws
            // ArithmeticException.
            int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            // This is zero when the source is smaller than the request on both axes, and the
            // factor is then 1.
            if (max == 0) {
                return 1.0f;
            }
            // Rounds down to a power of two. For example, 3000x3000 into 1000x1000 gives max 3,
            // highestOneBit 2, factor 0.5.
            return 1.0f / Integer.highestOneBit(max);
        }

        @Override
        public final int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.sampleExact ? 2 : 1;
        }
    }

    static {
        // The strategies read this flag on each call, not when they are constructed.
        sampleExact = true;
    }

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
