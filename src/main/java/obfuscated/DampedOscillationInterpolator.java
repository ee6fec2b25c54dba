/*
 * Eases from 0 toward 1 as 1 − e^(−t/0.2)·cos(20t), overshooting and oscillating with shrinking
 * swings before settling.
 */
package obfuscated;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        return (float) (1.0d + (Math.pow(2.718281828459045d, ((double) (-f)) / 0.2d) * -1.0d * Math.cos(20.0d * f)));
    }
}
