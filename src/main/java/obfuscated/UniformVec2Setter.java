/*
 * Sets a vec2 uniform at a fixed location from a PointF, after the filter's prepare step, when run
 * as a Runnable.
 */
package obfuscated;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class UniformVec2Setter implements Runnable {
    public final GlFilter filter;
    public final PointF point;
    public final int location;

    public UniformVec2Setter(GlFilter filter, PointF point, int location) {
        this.filter = filter;
        this.point = point;
        this.location = location;
    }

    @Override
    public final void run() {
        this.filter.prepare();
        // Needs a current GL context on the running thread; x and y are read when run executes,
        // not at construction.
        GLES20.glUniform2fv(this.location, 1, new float[]{this.point.x, this.point.y}, 0);
    }
}
