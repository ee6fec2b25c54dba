package app.lanravo.util.interpolator;

import android.view.animation.Interpolator;

/**
 * Written from its callers (the watch item's shop-icon animation end, the older TrailAdapter's ad
 * animation): runs an animation backwards, so a restart with it returns the views to their start.
 */
public class ReverseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return 1f - input;
    }
}
