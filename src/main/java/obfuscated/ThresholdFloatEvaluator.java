/*
 * Animator evaluator that interpolates linearly between two Float values and snaps any result
 * below 0.1 to zero.
 */
package obfuscated;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator
{
    public FloatEvaluator evaluator;
    
    public ThresholdFloatEvaluator() {
        this.evaluator = new FloatEvaluator();
    }
    
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final float floatValue = this.evaluator.evaluate(fraction, (Float)startValue, (Float)endValue);
        // E.g. going from 0 to 1 at fraction 0.05 gives 0.05, which is returned as 0. Negative
        // results also become 0.
        if (floatValue < 0.1f) {
            return 0.0f;
        }
        return floatValue;
    }
}
