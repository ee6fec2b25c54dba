/*
 * Holds 4×4 matrices and queued timed updates for a rotation. A static helper extracts a rotation
 * about the Y axis from a matrix.
 */
package obfuscated;

import android.opengl.Matrix;

public final class RotationState {
    public boolean dirty;
    public final float[] rotationMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public final TimedValueQueue<float[]> pendingUpdates = new TimedValueQueue<>();

    public static void computeRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        // Normalizes elements 8 and 10: for 3 and 4 the length is 5, giving 0.8 and 0.6. If both
        // are zero, the divisions produce NaN.
        float sqrt = (float) Math.sqrt((fArr2[8] * fArr2[8]) + (fArr2[10] * fArr2[10]));
        fArr[0] = fArr2[10] / sqrt;
        fArr[2] = fArr2[8] / sqrt;
        fArr[8] = -fArr2[8] / sqrt;
        fArr[10] = fArr2[10] / sqrt;
    }
}
