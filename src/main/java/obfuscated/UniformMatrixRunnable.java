/*
 * Deferred GL call that initializes the filter if needed and then uploads one untransposed 4x4
 * matrix from the start of the array. It must run on the thread with the current GL context.
 */
package obfuscated;

import android.opengl.GLES20;

public final class UniformMatrixRunnable implements Runnable {
    public final GlFilter renderer;
    public final int location;
    public final float[] matrix;

    @Override
    public void run() {
        renderer.ensureInitialized();
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    public UniformMatrixRunnable(GlFilter filter, int uniformLocation, float[] values) {
        renderer = filter;
        location = uniformLocation;
        matrix = values;
    }
}
