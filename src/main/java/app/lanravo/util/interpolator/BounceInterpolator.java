/*
 * Maps progress t to the damped cosine 1 - e^(-t/amplitude)·cos(frequency·t).
 */
package app.lanravo.util.interpolator;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double amplitude = 1;
    public double frequency = 10;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At t=0 this is 0; at t=1 with amplitude 1 and frequency 10 it is 1 - 0.368·(-0.839) ≈
        // 1.309, so results can overshoot 1.
        return (float) ((-1 * Math.pow(Math.E, -time / amplitude) *
                Math.cos(frequency * time)) + 1);
    }
}
