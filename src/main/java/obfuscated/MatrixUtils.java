package obfuscated;

import android.opengl.Matrix;

/**
 * 4x4 matrix helpers of the recorder's GL stack (column-major float[16], as android.opengl.Matrix uses).
 */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** A new identity matrix. */
    public static float[] getOriginalMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** Mirrors the matrix in place along x and/or y and returns it. */
    public static float[] flip(float[] matrix, boolean x, boolean y) {
        if (x || y) {
            Matrix.scaleM(matrix, 0, x ? -1f : 1f, y ? -1f : 1f, 1f);
        }
        return matrix;
    }

    /**
     * Fills matrix with the projection that shows an image of imgWidth x imgHeight in a view of viewWidth x
     * viewHeight, centred and cropped to fill the view; leaves it unchanged when a size is not positive.
     */
    public static void getShowMatrix(float[] matrix, int imgWidth, int imgHeight, int viewWidth, int viewHeight) {
        if (imgWidth <= 0 || imgHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float viewRatio = (float) viewWidth / viewHeight;
        float imgRatio = (float) imgWidth / imgHeight;
        float[] projection = new float[16];
        float[] camera = new float[16];
        if (imgRatio > viewRatio) {
            Matrix.orthoM(projection, 0, -viewRatio / imgRatio, viewRatio / imgRatio, -1f, 1f, 1f, 3f);
        } else {
            Matrix.orthoM(projection, 0, -1f, 1f, -imgRatio / viewRatio, imgRatio / viewRatio, 1f, 3f);
        }
        Matrix.setLookAtM(camera, 0, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f);
        Matrix.multiplyMM(matrix, 0, projection, 0, camera, 0);
    }
}
