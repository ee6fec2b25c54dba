/*
 * A BaseGlFilter whose onCreate does nothing; everything else is inherited.
 */
package obfuscated;

import android.content.res.Resources;

public final class FrameRenderer extends BaseGlFilter {
    public FrameRenderer(Resources mResources) {
        super(mResources);
    }

    @Override
    public final void onCreate() {}
}
