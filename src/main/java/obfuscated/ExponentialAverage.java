/*
 * Keeps a weighted geometric mean of the samples, computed in log space, so samples must be
 * positive.
 */
package obfuscated;

public final class ExponentialAverage {
    public int sampleCount;
    /**
     * Holds the mean itself, not its logarithm. It is -1 until the first add.
     */
    public double logAverage = -1;
    public final int windowSize = (int) Math.ceil(20);
    private static final double DEFAULT_ALPHA = 0.95;

    public final void add(double val) {
        // Once more than windowSize samples have been added, the old mean weighs 0.95 and the new
        // sample 0.05.
        if (sampleCount > windowSize) {
            logAverage = (Math.log(logAverage) * DEFAULT_ALPHA
                    + Math.log(val) * 0.05);
            logAverage = Math.exp(logAverage);
        } else if (sampleCount > 0) {
            var vOut = val;
            // With one prior sample, vK = 0.475: a mean of 4 and a sample of 16 give
            // 16^0.525·4^0.475 = 2^3.05 ≈ 8.28.
            var vK = (sampleCount * DEFAULT_ALPHA) / (sampleCount + 1.0);
            vOut = Math.log(vOut) * (1 - vK) + Math.log(logAverage) * vK;
            logAverage = Math.exp(vOut);
        } else {
            logAverage = val;
        }
        sampleCount++;
    }
}
