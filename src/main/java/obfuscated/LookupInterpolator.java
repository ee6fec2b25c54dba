/*
 * Maps animation progress through a table of outputs sampled at equal steps over 0 to 1,
 * interpolating between neighbours.
 */
package obfuscated;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Picks the left sample; with 5 values (step 0.25) and input 0.6, min is 2 and the
        // fraction (0.6-0.5)/0.25 = 0.4 blends values[2] toward values[3]. The clamp keeps min+1
        // inside the array, so the table needs at least two entries.
        int min = Math.min((int) (((float) (values.length - 1)) * input), values.length - 2);
        float f = this.step;
        float[] lookup = this.values;
        float startValue = lookup[min];
        return MiscUtils2.lerp(lookup[min + 1], lookup[min], (input - (((float) min) * f)) / f, startValue);
    }
}
