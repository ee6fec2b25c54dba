/*
 * Subclass of iz over ScaleFactor that passes its list to the superclass; its g method builds a
 * PointKeyframeAnimator from the inherited field a.
 */
package obfuscated;

import java.util.List;

public final class ValueKeyframeProvider extends iz<ScaleFactor, ScaleFactor> {

    public ValueKeyframeProvider(List<r84<ScaleFactor>> list) {
        super(list);
    }

    @Override
    public final g00<ScaleFactor, ScaleFactor> g() {
        return new PointKeyframeAnimator(this.a);
    }
}
